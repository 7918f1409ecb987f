package app.login

import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.binding.LoginFormBinding
import zg.b_2

class ValidationErrorConsumer(
    private val binding: LoginFormBinding,
    private val fragment: EmailSignUpFragment,
    private val type: Int
) : b_2<Any> {

    /**
     * Type 0 sends the error to mobileEditText and every other type sends it to ninthInput. The
     * value must be a ValidationError.
     */
    override fun a(value: Any) {
        when (type) {
            0 -> {
                binding.mobileEditText.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
            else -> {
                binding.ninthInput.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
        }
    }
}
