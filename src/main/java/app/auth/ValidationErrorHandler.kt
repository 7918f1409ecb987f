/*
 * Error callback for LineLoginViewModel. When handleError returns true, each non-empty server
 * error list for username, password, email, mobile and refCode is joined into one string. That
 * string is posted, hidden, to the matching relay, with refCode going to otherErrorsState.
 */
package app.auth

import com.evneren.vbnine.server.response.ErrorInfo
import app.ui.common.UiUtils

class ValidationErrorHandler(
    private val viewModel: LineLoginViewModel,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            // Null or empty lists leave that relay's previous value in place. joinToString uses ",
            // ", so ["too short", "no digit"] becomes "too short, no digit".
            if (!errorInfo.error?.username.isNullOrEmpty()) {
                viewModel.usernameErrorsState.accept(UiUtils.createValidationError(visible = false, errors = errorInfo.error?.username?.joinToString()))
            }
            if (!errorInfo.error?.password.isNullOrEmpty()) {
                viewModel.passwordErrorsState.accept(UiUtils.createValidationError(visible = false, errors = errorInfo.error?.password?.joinToString()))
            }
            if (!errorInfo.error?.email.isNullOrEmpty()) {
                viewModel.emailErrorsState.accept(UiUtils.createValidationError(visible = false, errors = errorInfo.error?.email?.joinToString()))
            }
            if (!errorInfo.error?.mobile.isNullOrEmpty()) {
                viewModel.mobileErrorsState.accept(UiUtils.createValidationError(visible = false, errors = errorInfo.error?.mobile?.joinToString()))
            }
            if (!errorInfo.error?.refCode.isNullOrEmpty()) {
                viewModel.otherErrorsState.accept(UiUtils.createValidationError(visible = false, errors = errorInfo.error?.refCode?.joinToString()))
            }
        }
    }
}
