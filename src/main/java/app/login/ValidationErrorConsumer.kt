/*
 * Shows validation errors from sign-up streams on one of two fields. Type 0 targets mobileEditText
 * and any other type targets ninthInput.
 */
package app.login

import app.ui.common.ValidationError
import app.ui.common.toValidateLabel
import app.binding.LoginFormBinding
import io.reactivex.rxjava3.functions.Consumer

class ValidationErrorConsumer(
    private val binding: LoginFormBinding,
    private val fragment: EmailSignUpFragment,
    private val type: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // Each value must be a ValidationError. It is turned into a label with the
                // fragment's context, so the fragment must be attached to a context or
                // requireContext throws.
                binding.mobileEditText.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
            else -> {
                binding.ninthInput.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
        }
    }
}
