package app.account

import com.evneren.vbnine.server.response.ErrorInfo
import di.j_2

class ErrorInfoHandler2(
    private val presenter: BankListViewModel,
) : j_2(1), (ErrorInfo) -> Unit {

    /**
     * Every error goes to the presenter unchanged; nothing is filtered here.
     */
    override fun invoke(error: ErrorInfo) {
        presenter.handleErrorInfo(error)
    }
}
