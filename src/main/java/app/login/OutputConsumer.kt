package app.login

import app.binding.CaptchaFormBinding
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Phone sign-up: index 0 marks the password field with its error. Any other index takes a failed
 * request's message: the captcha is drawn anew, so a retry needs the new one (the message itself
 * is shown by the page's view-model binding).
 */
class OutputConsumer(
    private val binding: CaptchaFormBinding,
    private val fragment: PhoneSignUpFragment,
    private val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> binding.passwordEditText.setValidateError(
                fragment.requireContext().toValidateLabel(value as ValidationError)
            )
            else -> binding.captchaView.generateCaptcha()
        }
    }
}
