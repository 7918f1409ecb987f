/*
 * An error callback that hands each ErrorInfo unchanged to the message center view model's
 * handleError.
 */
package app.drawer

import com.evneren.vbnine.server.response.ErrorInfo

internal class MessageCenterErrorHandler(
    private val viewModel: MessageCenterViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo)
    }
}
