/*
 * Opens the selection list for a dropdown field: on each click it clears the field's error, turns
 * the Inputs options into spinner rows, and passes them with a type, key and required-flag model
 * to the SpinnerOpenListener.
 */
package app.zendavo.widget

import android.view.View
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.ui.common.ValidateLabel
import app.model2.InputListenerModel
import app.wallet.binding.SpinnerOpenListener
import com.evneren.vbnine.server.response.Inputs

class DropdownOptionsClickListener(
    private val dropdownWidget: DropdownWidget,
    private val inputs: Inputs,
    private val spinnerOpenListener: SpinnerOpenListener,
) : (View) -> Unit {
    override fun invoke(v: View) {
        dropdownWidget.setValidateError(ValidateLabel())

        // A null options list yields no rows; a non-empty bankHolderName is appended, so label
        // Main with holder Holder becomes "Main (Holder)", otherwise the bare label is used.
        val dataList = inputs.dropdownOptions.orEmpty().map { option ->
            val label = if (!option?.bankHolderName.isNullOrEmpty())
                "${option?.label} (${option?.bankHolderName})"
            else option?.label

            SpinnerModelListData(
                labelText = label,
                imageUrl  = option?.image,
                dropdownOption = option
            )
        }

        val spinnerModel = SpinnerModel(
            titleLabel     = inputs.label,
            spinnerList    = ArrayList(dataList),
        )

        val inputListenerModel = InputListenerModel(
            type       = inputs.type,
            key        = inputs.name,
            isRequired = inputs.isRequired
        )

        spinnerOpenListener.showSpinner(inputListenerModel, spinnerModel)
    }

}
