/*
 * Routes one event from the reset password screen into ResetPasswordViewModel by step. Text goes
 * into confirmPasswordInput or phoneInput, a submit calls sendResetOtp once isFormValid passes,
 * and a Boolean becomes mobileError.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.ui.common.UiUtils
import com.evneren.vbnine.R

/** Text input, submit and mobile field validation of the reset password screen. */
internal class ResetInputObserver(
    private val viewModel: ResetPasswordViewModel,
    private val step: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // value must be a CharSequence for steps 0 and 1 and a Boolean above step 2; any other
        // type makes the cast throw.
        when (step) {
            0 -> viewModel.confirmPasswordInput.accept((value as CharSequence).toString())
            1 -> viewModel.phoneInput.accept((value as CharSequence).toString())
            2 -> with(viewModel) { if (isFormValid()) sendResetOtp() }
            else -> viewModel.mobileError.accept(UiUtils.validationError(value as Boolean, null, R.string.mobile_is_required))
        }
    }
}
