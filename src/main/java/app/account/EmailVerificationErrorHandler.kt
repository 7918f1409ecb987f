package app.account

import app.ui.common.ValidationHelper
import com.evneren.vbnine.server.response.ErrorInfo

/**
 * A failed send goes to handleError; a server-side email error is also shown on the email field.
 */
class EmailVerificationErrorHandler(
    private val viewModel: AccountViewModel
) : (ErrorInfo) -> Unit {

    override fun invoke(error: ErrorInfo) {
        if (!viewModel.handleError(error)) return
        if (error.error?.email.isNullOrEmpty()) return
        viewModel.errorRelay.accept(ValidationHelper.create(false, text = error.error?.email?.firstOrNull()))
    }
}
