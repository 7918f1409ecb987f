/*
 * When handleError returns true, posts the mobile messages from the error body through
 * postListError with the view model's usernameError relay.
 */
package app.auth

import com.evneren.vbnine.server.response.ErrorInfo

internal class MobileErrorHandler3(private val viewModel: AccountSetupViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        if (viewModel.handleError(error)) {
            viewModel.postListError(
                viewModel.usernameError,
                error.error?.mobile,
            )
        }
    }
}
