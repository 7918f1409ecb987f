package app.account

import com.evneren.vbnine.server.response.ErrorInfo

/**
 * Wraps ResendCodeViewModel.handleError as a function taking ErrorInfo.
 */
class ErrorInfoHandler(private val viewModel: ResendCodeViewModel) : Function1<ErrorInfo, Unit> {

    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.handleError(errorInfo)
    }
}
