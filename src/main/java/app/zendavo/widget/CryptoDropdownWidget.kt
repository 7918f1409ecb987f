/*
 * Builds a tappable field that lists a field's crypto currencies in an external picker and later
 * shows the one chosen. The constructor inflates dropdown_widget and binds it; a tap clears the
 * field's validation label and passes the field's identity and option rows to SpinnerListener.
 * setupSelectedCryptoDetail then fills the same binding from the chosen option.
 */
package app.zendavo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding.CardItemBinding
import app.model2.InputListenerModel
import app.ui.SpinnerModel
import app.ui.SpinnerModelListData
import app.ui.common.PickerListener
import app.ui.common.SpinnerListener
import app.ui.common.ValidateLabel
import app.ui.common.orDefault
import app.ui.common.setOnClick
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.CryptoDropdownOption
import com.evneren.vbnine.server.response.Inputs

/**
 * A "crypto_dropdown" form field: tapping it opens the picker with the field's crypto currencies;
 * the chosen one is shown with its image, deposit address and memo.
 */
@SuppressLint("ViewConstructor")
class CryptoDropdownWidget(
    context: Context,
    inputs: Inputs,
    private val spinnerListener: SpinnerListener,
    val valueChangeListener: PickerListener,
) : ZendavoWidgetBase(context, inputs) {

    private val binding: CardItemBinding

    init {
        val widgetView = LayoutInflater.from(context).inflate(R.layout.dropdown_widget, this, false)
        addView(widgetView)
        binding = CardItemBinding.bind(widgetView)
        setupView(widgetView)
        // The hint is the field's placeholder, with please_select given to orDefault as the
        // fallback.
        binding.editTextInput.hint = inputs.placeholder.orDefault(context.getString(R.string.please_select))
        binding.editTextInput.setOnClick(null) { openOptions(inputs) }
    }

    private fun openOptions(inputs: Inputs) {
        // Each opening resets the field's validation label to a new ValidateLabel.
        setValidateError(ValidateLabel())
        // A null option list yields an empty picker; a null entry still becomes a row, with no
        // label or image.
        val options = inputs.cryptoDropdownOptions.orEmpty().map { option ->
            SpinnerModelListData(labelText = option?.label, imageUrl = option?.image, cryptoDropdownOption = option)
        }
        // The picker gets the field's type, name and required flag to identify it, titled with the
        // field's label.
        spinnerListener.showSpinner(
            InputListenerModel(inputs.type, inputs.name, inputs.isRequired),
            SpinnerModel(titleLabel = inputs.label, spinnerList = ArrayList(options)),
        )
    }

    /** Shows the chosen crypto currency: its name, image, deposit address and memo. */
    fun setupSelectedCryptoDetail(option: CryptoDropdownOption) {
        binding.editTextInput.text = option.label
        binding.imageView.setImageURI(option.image)
        binding.titleText.text = option.address
        binding.subtitleText.text = option.cryptoMemo
        // The memo line takes no space when the option has no memo, whether null or empty.
        binding.subtitleText.visibility = if (option.cryptoMemo.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
