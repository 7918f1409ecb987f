/*
 * Forwards each ErrorInfo it receives to handleError on the BankListViewModel.
 */
package app.account

import com.evneren.vbnine.server.response.ErrorInfo

class ErrorInfoHandler2(
    private val presenter: BankListViewModel,
) : (ErrorInfo) -> Unit {

    override fun invoke(error: ErrorInfo) {
        presenter.handleError(error)
    }
}
