/*
 * Shows phone sign-up validation errors on one of two fields, chosen by the index fixed at
 * construction.
 */
package app.login

import app.binding.CaptchaFormBinding
import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import io.reactivex.rxjava3.functions.Consumer

/** Phone sign-up errors: index 0 marks the username field, any other index the captcha. */
class OutputCallback(
    private val binding: CaptchaFormBinding,
    private val fragment: PhoneSignUpFragment,
    private val index: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        // The value must be a ValidationError, or the cast throws before any branch runs. Both
        // fields use the same label.
        val label = fragment.requireContext().toValidateLabel(value as ValidationError)
        when (index) {
            // Only index 0 reaches the name field; every other value marks the captcha.
            0 -> binding.fullNameEditText.setValidateError(label)
            else -> binding.captchaView.setValidateError(label)
        }
    }
}
