/*
 * Passes a server error that DepositViewModel's handleError accepts on to emitErrorMessages, with
 * its error body, which may be null.
 */
package app.transfer

import com.evneren.vbnine.server.response.ErrorInfo

class DepositErrorHandler2(private val viewModel: DepositViewModel) :
    Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            DepositViewModel.emitErrorMessages(viewModel, errorInfo.error)
        }
    }
}
