/*
 * Emits the error's messages through DepositViewModel only when its handleError returns true.
 */
package app.transfer

import com.evneren.vbnine.server.response.ErrorInfo

class TransactionErrorHandler(
    private val owner: DepositViewModel,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(p1: ErrorInfo) {
        if (owner.handleError(p1)) {
            DepositViewModel.emitErrorMessages(owner, p1.error)
        }
    }
}
