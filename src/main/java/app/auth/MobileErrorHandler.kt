/*
 * Account-setup error callback: when handleError returns true, the nested mobile, OTP and password
 * error lists go to the matching relays.
 */
package app.auth

import app.ui.BaseViewModel
import com.evneren.vbnine.server.response.ErrorInfo

class MobileErrorHandler(private val viewModel: AccountSetupViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            // Here errorInfo is the nested error object. If it is null, none of the three lists is
            // posted.
            errorInfo.error?.let { errorInfo ->
                BaseViewModel.postListError(viewModel.mobileError, errorInfo.mobile)
                BaseViewModel.postListError(viewModel.otpCodeError, errorInfo.verifyOtp)
                BaseViewModel.postListError(viewModel.passwordError, errorInfo.password)
            }
        }
    }
}
