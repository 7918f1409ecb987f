/*
 * Forwards every ErrorInfo to MessageCenterViewModel.handleError; whatever handleError returns is
 * discarded here.
 */
package app.drawer

import com.evneren.vbnine.server.response.ErrorInfo

internal class FetchErrorHandler(
    private val viewModel: MessageCenterViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo)
    }
}
