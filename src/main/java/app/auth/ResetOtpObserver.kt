/*
 * Consumer whose step picks one of four actions on the reset password screen. Step 0 wires
 * validation for the phone, email and OTP inputs, then sends the verify request through requestApi
 * if every error relay is valid. Results go to ResetPasswordResponseHandler or ResetErrorHandler.
 * Steps 1 and 2 emit retry or switch the contact method to by_mobile. Higher steps validate the
 * OTP field.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.ui.ViewState
import app.ui.common.UiUtils
import com.evneren.vbnine.R
import app.api.AuthApi
import com.evneren.vbnine.server.body.VerifyResetPasswordOtpParam
import com.evneren.vbnine.server.retrofit.RetrofitClient

/** OTP verification, contact method switch and OTP field validation of the reset password screen. */
internal class ResetOtpObserver(
    private val viewModel: ResetPasswordViewModel,
    private val step: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (step) {
            0 -> with(viewModel) {
                // The three inputs are subscribed with step 3 validators before the check below,
                // which reads the error relays those validators feed.
                subscribeReplay(phoneInput.map(MobileInputCheck(this)), ResetCredentialObserver(this, 3))
                subscribeReplay(emailInput.map(EmailInputCheck(this)), ResetPasswordObserver(this, 3))
                subscribeReplay(passwordInput.map { it.isNotEmpty() }, ResetOtpObserver(this, 3))
                if (UiUtils.isAllValid(listOf(mobileError, emailError, otpError))) {
                    val param = VerifyResetPasswordOtpParam()
                    // Any method other than by_email, including an unset one, sends the phone
                    // number as the contact.
                    param.contact = (if (method.value == "by_email") emailInput else phoneInput).value
                    // For example, prefix AB and input 123456 give the otp AB-123456.
                    param.otp = "${verifyPrefix.value}-${passwordInput.value}"
                    viewState.accept(ViewState.DISPLAY_LOADING)
                    requestApi(
                        RetrofitClient.retrofitProvider(AuthApi::class.java).verifyResetOtp(param),
                        onSuccess = ResetPasswordResponseHandler(this),
                        onError = ResetErrorHandler(this),
                    )
                }
            }

            1 -> viewModel.retryEvent.accept(Unit)
            2 -> with(viewModel) {
                if (method.value != "by_mobile") method.accept("by_mobile")
            }

            else -> {
                val b = value as Boolean
                // The required result is published first and may then be replaced by invalid_otp.
                viewModel.otpError.accept(UiUtils.validationError(b, null, R.string.otp_is_required))
                if (b) {
                    val otp = viewModel.passwordInput.value
                    // The OTP must be exactly six characters long
                    if (otp != null && otp.length != 6) {
                        viewModel.otpError.accept(UiUtils.validationError(false, null, R.string.invalid_otp))
                    }
                }
            }
        }
    }
}
