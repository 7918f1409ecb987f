/*
 * Numeric form row built from an Inputs entry: init inflates and binds the layout, applies the
 * placeholder and read-only styling, and attaches an InputFieldWatcher given this widget, the
 * binding and the Inputs. inputState and editTextChangeListener are public JVM fields;
 * setCryptoType and setHint adjust the label and hint afterwards.
 */
package app.zendavo.widget

import android.content.Context
import android.view.LayoutInflater
import app.binding.InputRowBinding
import app.model2.DepositSubmissionModel
import app.ui.common.toVisibility
import app.ui.common.PickerListener
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Inputs

class NumberWidget(
    context: Context,
    inputs: Inputs,
    @JvmField
    val editTextChangeListener: PickerListener,
) : ZendavoWidgetBase(context, inputs) {

    @JvmField
    val inputState = DepositSubmissionModel()
    private lateinit var binding: InputRowBinding

    init {
        val inflater = LayoutInflater.from(context)

        val widgetView = inflater.inflate(
            R.layout.number_widget,
            this,
            false
        )

        addView(widgetView)
        binding = InputRowBinding.bind(widgetView)

        setupView(widgetView)

        binding.inputField.hint = inputs.placeholder

        // When isReadonly is null neither branch runs, so the field keeps its layout-defined
        // enabled state and card colors; true disables it with a grey stroke and background.
        inputs.isReadonly?.let { readonly ->
            binding.inputField.isEnabled = !readonly
            if (!readonly){
                editTextCardView?.strokeColor = resourceManager.getColor(R.color.color_hint_text)
                editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_white))
            }else{
                editTextCardView?.strokeColor = resourceManager.getColor(R.color.color_grey_DA)
                editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_grey_DA))
            }
        }

        binding.inputField.addTextChangedListener(
            InputFieldWatcher(
                this,
                binding,
                inputs
            )
        )

    }

    fun setCryptoType(cryptoType: String) {
        binding.labelText.text = cryptoType
        // The label is shown or hidden depending on whether cryptoType is empty.
        binding.labelText.visibility = cryptoType.isNotEmpty().toVisibility()
    }

    fun setHint(hint: String) {
        binding.inputField.hint = hint
    }

}
