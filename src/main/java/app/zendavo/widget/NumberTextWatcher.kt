/*
 * Watches an amount field and reports each edit whose text differs from the widget's current text,
 * clearing the error and installing a DecimalInputFilter before passing the value on.
 */
package app.zendavo.widget

import android.text.Editable
import android.text.TextWatcher
import app.binding.SearchListBinding
import app.model2.AmountModel
import app.ui.common.ValidateLabel
import app.ui.listeners.DecimalInputFilter

class NumberTextWatcher(
    private val dynamicEditTextWidget: InputWithOptionsView,
    private val binding: SearchListBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (dynamicEditTextWidget.text.toString() != s.toString()) {
           dynamicEditTextWidget.setValidateError(ValidateLabel())
            binding.editText.filters = arrayOf(DecimalInputFilter(2))
            // isDefault is read before being set to true, so the first reported change carries its
            // earlier value as isTypingStatus and every later one carries true.
            val amountModel = AmountModel(
                value = s.toString(),
                isTypingStatus = dynamicEditTextWidget.isDefault
            )
            dynamicEditTextWidget.amountChangeListener.onAmountChanged(amountModel)
            dynamicEditTextWidget.isDefault = true
        }
    }
}
