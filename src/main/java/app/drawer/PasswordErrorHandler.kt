/*
 * When handleError returns true and the ErrorInfo carries field errors, puts their password
 * message on the view model's userInfo relay.
 */
package app.drawer

import com.evneren.vbnine.server.response.ErrorInfo
import app.ui.BaseViewModel

internal class PasswordErrorHandler(
    private val viewModel: SecurityViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) errorInfo.error?.let { BaseViewModel.setFieldError(viewModel.userInfo, it.password) }
    }
}
