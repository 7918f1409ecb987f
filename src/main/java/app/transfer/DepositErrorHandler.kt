/*
 * Emits a deposit error's messages only when DepositViewModel.handleError returns true for it.
 */
package app.transfer

import com.evneren.vbnine.server.response.ErrorInfo

class DepositErrorHandler(
    private val owner: DepositViewModel,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(p1: ErrorInfo) {
        if (owner.handleError(p1)) {
            DepositViewModel.emitErrorMessages(owner, p1.error)
        }
    }
}
