/*
 * Consumer that handles one reset password screen event per step. Steps 0 and 1 copy text into
 * otpInput or emailInput, and step 2 submits through sendResetOtp once isFormValid passes. Step 3
 * publishes emailError, and higher steps publish confirmPasswordError by comparing otpInput with
 * confirmPasswordInput.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.ui.common.TextHelpers
import app.ui.common.UiUtils
import com.evneren.vbnine.R

/** Text input, submit and email / confirm password field validation of the reset password screen. */
internal class ResetPasswordObserver(
    private val viewModel: ResetPasswordViewModel,
    private val step: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (step) {
            0 -> viewModel.otpInput.accept((value as CharSequence).toString())
            1 -> viewModel.emailInput.accept((value as CharSequence).toString())
            2 -> with(viewModel) { if (isFormValid()) sendResetOtp() }
            3 -> {
                val b = value as Boolean
                viewModel.emailError.accept(UiUtils.validationError(b, null, R.string.email_is_required))
                // The format check runs only when b is true, the email is set and the method is
                // by_email, so under by_mobile only the required result stays.
                if (b && viewModel.emailInput.value?.let { TextHelpers.isValidEmail(it) } == false && viewModel.method.value == "by_email") {
                    viewModel.emailError.accept(UiUtils.validationError(false, null, R.string.email_invalid_error_message))
                }
            }

            else -> {
                val b = value as Boolean
                // A null otpInput skips the format check and goes straight to the match check
                // below.
                if (b && viewModel.otpInput.value?.let { TextHelpers.isValidUsername(it) } == false) {
                    viewModel.confirmPasswordError.accept(UiUtils.validationError(false, null, R.string.password_invalid_error_message))
                } else {
                    viewModel.confirmPasswordError.accept(
                        if (!b || viewModel.otpInput.value == viewModel.confirmPasswordInput.value) {
                            UiUtils.validationError(b, null, R.string.password_is_required)
                        } else {
                            UiUtils.validationError(false, null, R.string.confirm_new_password_not_match_with_new_password)
                        }
                    )
                }
            }
        }
    }
}
