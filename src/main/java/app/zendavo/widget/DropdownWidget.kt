/*
 * Selection field built from an Inputs entry: init inflates and binds the layout, sets the hint
 * and attaches a DropdownOptionsClickListener that reports taps to the SpinnerOpenListener. The
 * host then fills the field through setEditText and showBankInfo, and errors are shown or cleared
 * through setValidateError. The companion copy routine is shared by both clipboard click actions.
 */
package app.zendavo.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.CardItemBinding
import app.ui.common.ValidateLabel
import app.ui.common.orDefault
import app.ui.common.setOnClick
import app.wallet.binding.SpinnerOpenListener
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Inputs

class DropdownWidget(
    context: Context,
    inputs: Inputs,
    listener: SpinnerOpenListener
) : ZendavoWidgetBase(context, inputs) {


    /**
     * Assigned in init once the layout is inflated; setEditText and showBankInfo rely on it being
     * set.
     */
    private lateinit var binding: CardItemBinding

    init {
        val inflater = LayoutInflater.from(context)

        val widgetView = inflater.inflate(
            R.layout.dropdown_widget,
            this,
            false
        )
        addView(widgetView)
        binding = CardItemBinding.bind(widgetView)
        setupView(widgetView)
        // orDefault supplies the please_select string in place of a missing placeholder.
        binding.editTextInput.hint = inputs.placeholder.orDefault(context.getString(R.string.please_select))
        binding.editTextInput.setOnClick(null, DropdownOptionsClickListener(this, inputs, listener))
    }



    /**
     * With labelVisibility true the error text is shown in labelColor and the card stroke takes
     * the same color; otherwise the text is hidden and the stroke returns to the grey F3 color.
     */
    override fun setValidateError(validateLabel: ValidateLabel) {
        validateLabel.apply {
            if (labelVisibility) {
                errorMaterialTextView?.visibility = View.VISIBLE

                errorMaterialTextView?.text = labelMessage

                errorMaterialTextView?.setTextColor(ContextCompat.getColor(context, labelColor ?: 0))

                editTextCardView?.setStrokeColor(
                    ContextCompat.getColor(context, labelColor ?: 0)
                )
            } else {
                errorMaterialTextView?.visibility = View.GONE
                editTextCardView?.strokeColor =
                    ContextCompat.getColor(context, R.color.color_grey_F3)
            }
        }
    }

    fun setEditText(text: String) {
        binding.editTextInput.text = text
    }

    /** Shows the chosen bank account under the field: bank image, holder name and number. */
    fun showBankInfo(image: String?, holderName: String?, accountNo: String?) {
        binding.imageView.setImageURI(image)
        binding.titleText.text = holderName
        binding.subtitleText.text = accountNo
    }

    companion object {
        /**
         * Uses the widget only for its context; the value serves as both clip label and clip text,
         * and a short toast confirms the copy.
         */
        fun copyToClipboard(widget: DropdownWidget, userName: String) {
            val clipboard =
                widget.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(userName, userName)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                widget.context,
                widget.context.getString(R.string.successfully_copied_to_clipboard),
                Toast.LENGTH_SHORT
            ).show()

        }
    }
}
