/*
 * Passes each add-bank request error straight to the withdraw view model's handleError.
 */
package app.transfer

import com.evneren.vbnine.server.response.ErrorInfo

class AddBankErrorHandler(
    private val owner: WithdrawViewModel,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        owner.handleError(errorInfo)
    }
}
