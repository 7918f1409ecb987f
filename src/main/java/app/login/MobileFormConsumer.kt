/*
 * Feeds values from reactive streams on the email sign-up screen into its LoginFormBinding views.
 * Type 0 shows an error on secondInput, type 1 updates the mobile field's extra button, and any
 * other type shows an error on thirdInput.
 */
package app.login

import com.evneren.vbnine.R
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.binding.LoginFormBinding
import io.reactivex.rxjava3.functions.Consumer

class MobileFormConsumer(
    private val binding: LoginFormBinding,
    private val fragment: EmailSignUpFragment,
    private val type: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        // Each branch casts the value to its own type, so a value of the wrong type throws
        // ClassCastException.
        when (type) {
            0 -> {
                binding.secondInput.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
            1 -> {
                val data = value as String
                binding.mobileEditText.setExtraButtonText(fragment.resourceProvider.selectString(fragment.getString(R.string.send_otp), data, data.isEmpty()), null)
                // Empty text enables the button and any non-empty text disables it. The same text
                // is passed to selectString for the label.
                binding.mobileEditText.setExtraButtonEnable(data.isEmpty())
            }
            else -> {
                binding.thirdInput.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
        }
    }
}
