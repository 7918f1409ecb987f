/*
 * Passes a failed request's ErrorInfo to the withdraw view model's handleError and does nothing
 * more.
 */
package app.transfer

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.Function1

class ErrorInfoCallback(private val viewModel: WithdrawViewModel) : Function1<ErrorInfo, Unit> {

    override fun invoke(err: ErrorInfo) {
        viewModel.apply {
            viewModel.handleError(err)
        }
    }
}
