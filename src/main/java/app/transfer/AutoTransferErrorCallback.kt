/*
 * Lets code that expects an error function forward each error to the view model's handleError.
 */
package app.transfer

import com.evneren.vbnine.server.response.ErrorInfo

class AutoTransferErrorCallback(
    val viewModel: AutoTransferViewModel
) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        viewModel.handleError(error)
    }
}
