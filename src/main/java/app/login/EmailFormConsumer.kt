/*
 * Routes values from reactive streams on the reset-password screen into its DetailFormBinding
 * views. The constructor's type decides, once for the whole instance, how each value is cast and
 * which view it updates.
 */
package app.login

import com.evneren.vbnine.R
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.binding.DetailFormBinding
import io.reactivex.rxjava3.functions.Consumer

class EmailFormConsumer(
    private val binding: DetailFormBinding,
    private val fragment: ResetPasswordFragment,
    private val type: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        // A value of the wrong runtime type for the chosen branch throws ClassCastException.
        when (type) {
            0 -> {
                binding.inputSpinner.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
            else -> {
                val data = value as String
                // The button label comes from selectString, given the send_otp text, the value and
                // whether the value is empty. The button is enabled only for an empty value: ""
                // enables it and "30" disables it.
                binding.emailEditText.setExtraButtonText(fragment.resourceProvider.selectString(fragment.getString(R.string.send_otp), data, data.isEmpty()), null)
                binding.emailEditText.setExtraButtonEnable(data.isEmpty())
            }
        }
    }
}
