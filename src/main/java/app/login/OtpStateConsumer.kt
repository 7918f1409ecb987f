/*
 * Reacts to stream values on the reset-password screen. Type 0 takes the current OtpStep and shows
 * the section for that step. Any other type puts a validation error on the mobile field.
 */
package app.login

import app.ui.common.ValidationError
import app.ui.common.hideKeyboardFromFragment
import app.ui.common.toValidateLabel
import app.ui.common.toVisibility
import app.binding.DetailFormBinding
import app.model.OtpStep
import io.reactivex.rxjava3.functions.Consumer

class OtpStateConsumer(
    private val binding: DetailFormBinding,
    private val fragment: ResetPasswordFragment,
    private val type: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (type) {
            0 -> {
                val data = value as OtpStep
                // The two layouts are tested against different steps, so at most one of them gets
                // a true flag. A step that is neither OTP nor RESET gives both layouts a false
                // flag.
                binding.footerLayout.visibility = (data == OtpStep.OTP).toVisibility()
                binding.extraLayout.visibility = (data == OtpStep.RESET).toVisibility()
                // The keyboard is hidden after every step change, even when the step stays the
                // same.
                hideKeyboardFromFragment(fragment)
            }
            else -> {
                binding.mobileEditText.setValidateError(fragment.requireContext().toValidateLabel(value as ValidationError))
            }
        }
    }
}
