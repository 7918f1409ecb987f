/*
 * Adapts HomeViewModel.handleError to a plain (ErrorInfo) -> Unit function, so it can be passed
 * wherever an error callback is expected.
 */
package app.home2

import com.evneren.vbnine.server.response.ErrorInfo

class ErrorHandler(
    private val viewModel: HomeViewModel
) : Function1<ErrorInfo, Unit> {

    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
