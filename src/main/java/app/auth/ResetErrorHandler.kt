/*
 * Posts field errors from a failed reset request only when handleError returns true: contact
 * errors go to the email or mobile error relay chosen by the method relay's value at failure time,
 * and otp errors go to otpError.
 */
package app.auth

import app.ui.BaseViewModel
import com.evneren.vbnine.server.response.ErrorInfo

class ResetErrorHandler(
    val viewModel: ResetPasswordViewModel
) : (ErrorInfo) -> Unit {
    override fun invoke(resp: ErrorInfo) {
        if (viewModel.handleError(resp)) {
            resp.error?.let { model ->
                BaseViewModel.postListError(
                    if (viewModel.method.value == "by_email") {
                        viewModel.emailError
                    } else {
                        viewModel.mobileError
                    },
                    model.contact
                )

                BaseViewModel.postListError(viewModel.otpError, model.otp)
            }
        }
    }
}
