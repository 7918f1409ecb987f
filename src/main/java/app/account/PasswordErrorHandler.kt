/*
 * Error callback for the change-password request. It runs the view model's generic handleError
 * first and then sets all three password field states to invalid.
 */
package app.account

import app.ui.common.UiUtils
import com.evneren.vbnine.server.response.ErrorInfo

class PasswordErrorHandler(
    private val viewModel: ChangePasswordViewModel
) : (ErrorInfo) -> Unit {

    /**
     * An entry's message is that field's error list joined into one string.
     */
    override fun invoke(p1: ErrorInfo) {
        // If handleError returns false, the field states are left unchanged.
        if (!viewModel.handleError(p1)) return
        // Each block below uses a plain let, so its field is marked invalid even when no messages
        // came for it, with a null message. For example, ["Too short", "Needs a digit"] becomes
        // "Too short, Needs a digit".
        val error = p1.error

        // Current password
        error?.currentPassword?.takeIf { it.isNotEmpty() }?.joinToString().let { message ->
            viewModel.oldPasswordState.accept(
                UiUtils.validationError(isValid = false, message = message)
            )
        }

        // New Password
        error?.newPassword?.takeIf { it.isNotEmpty() }?.joinToString().let { message ->
            viewModel.newPasswordState.accept(
                UiUtils.validationError(isValid = false, message = message)
            )
        }

        // New Password Confirmation
        error?.newPasswordConfirmation?.takeIf { it.isNotEmpty() }?.joinToString().let { message ->
            viewModel.newPasswordConfirmationState.accept(
                UiUtils.validationError(isValid = false, message = message)
            )
        }
    }

}
