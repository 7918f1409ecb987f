/*
 * Hands each wallet request error straight to AutoTransferViewModel2's handleError.
 */
package app.transfer

import com.evneren.vbnine.server.response.ErrorInfo

class WalletErrorHandler(
    private val owner: AutoTransferViewModel2,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        owner.handleError(errorInfo)
    }
}
