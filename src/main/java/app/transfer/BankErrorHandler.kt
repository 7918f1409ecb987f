/*
 * Handles a failed bank request. If handleError accepts it, the bank account number error is
 * posted to bankAccountNoErrorMessage, and a null error body posts nothing.
 */
package app.transfer

import app.ui.BaseViewModel
import com.evneren.vbnine.server.response.ErrorInfo

/** Error handler for bank operations */
class BankErrorHandler(private val viewModel: PaymentViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            errorInfo.error?.let { error ->
                BaseViewModel.postListError(viewModel.bankAccountNoErrorMessage, error.bankAccNo)
            }
        }
    }
}
