/*
 * Builds a form row from a server-supplied Inputs entry: it inflates the document layout, shows
 * the placeholder as the hint, and hands the same Inputs back to the listener when the browse text
 * is tapped, while setEditText later fills in the resulting value.
 */
package app.zendavo.widget

import android.content.Context
import android.view.LayoutInflater
import app.binding.TextRowBinding
import app.ui.common.setOnClick
import app.wallet.binding.AmountEditTextChangeListener
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Inputs

class DocumentWidget(
    context: Context,
    inputs: Inputs,
    private val documentListener: AmountEditTextChangeListener
) : ZendavoWidgetBase(context, inputs) {



    private val binding: TextRowBinding

    init {
        val inflater = LayoutInflater.from(context)

        // Inflated with attachToRoot false so the view is added explicitly, then bound and passed
        // to setupView in that order.
        val widgetView = inflater.inflate(
            R.layout.document_widget,
            this,
            false
        )

        addView(widgetView)
        binding = TextRowBinding.bind(widgetView)
        setupView(widgetView)
        binding.editTextInput.hint = inputs.placeholder
        binding.browseTextView.setOnClick {
            documentListener.onClicked(inputs)
        }
    }
    fun setEditText(text: String) {
        binding.editTextInput.text = text
    }

}
