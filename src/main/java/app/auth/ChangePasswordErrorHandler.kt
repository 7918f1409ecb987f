package app.auth

import app.ui.BaseViewModel
import com.evneren.vbnine.server.response.ErrorInfo

/**
 * Errors of the reset-password request: the new password's errors go to passwordError and its
 * confirmation's to confirmPasswordError, only when handleError returns true.
 */
class ChangePasswordErrorHandler(
    val viewModel: ResetPasswordViewModel
) : (ErrorInfo) -> Unit {
    override fun invoke(resp: ErrorInfo) {
        if (viewModel.handleError(resp)) {
            resp.error?.let { model ->
                BaseViewModel.postListError(viewModel.passwordError, model.newPassword)
                BaseViewModel.postListError(viewModel.confirmPasswordError, model.newPasswordConfirmation)
            }
        }
    }
}
