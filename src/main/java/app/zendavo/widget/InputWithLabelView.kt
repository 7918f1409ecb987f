/*
 * Builds a text input widget from a server-supplied Inputs description. It inflates its layout,
 * fills in the starting value and hint, and styles the card from the read-only flag. Edits are
 * then watched by a SimpleInputWatcher that gets this view and the same inputs. The listener
 * passed in is kept as a PickerListener, and state holds a DepositSubmissionModel for outside code
 * to read.
 */
package app.zendavo.widget

import android.content.Context
import android.view.LayoutInflater
import app.binding.EmptyBinding
import app.model2.DepositSubmissionModel
import app.ui.common.PickerListener
import app.wallet.binding.DepositSpinnerListener
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Inputs

class InputWithLabelView(
    context: Context, inputs: Inputs, editTextChangeListener: DepositSpinnerListener
) : ZendavoWidgetBase(context, inputs) {

    /**
     * Inflating with attachToParent false and then calling addView adds the root to this view only
     * once.
     */
    private val binding =
        EmptyBinding.inflate(LayoutInflater.from(context), this, false).also { addView(it.root) }

    @JvmField
    val textChangeListener: PickerListener


    @JvmField
    val state = DepositSubmissionModel()

    init {
        textChangeListener = editTextChangeListener
        setupView(binding.root)
        binding.editText.setText(inputs.value)
        binding.editText.hint = inputs.placeholder
        // When isReadonly is null, the field's enabled state and the card colours are left as they
        // were.
        inputs.isReadonly?.let {
            binding.editText.isEnabled = !it
            if (!it) {
                editTextCardView?.setStrokeColor(resourceManager.getColor(R.color.color_hint_text))
                editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_white))
            } else {
                editTextCardView?.setStrokeColor(resourceManager.getColor(R.color.color_grey_DA))
                editTextCardView?.setCardBackgroundColor(resourceManager.getColor(R.color.color_grey_DA))
            }
        }
        binding.editText.addTextChangedListener(SimpleInputWatcher(this,inputs))

    }

}
