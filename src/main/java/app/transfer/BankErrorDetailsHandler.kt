/*
 * Handles a failed payment-method request. When handleError accepts the error, its field messages
 * for bank account number and crypto QR image are posted to the view model's matching subjects.
 */
package app.transfer

import app.ui.BaseViewModel
import com.evneren.vbnine.server.response.ErrorInfo

/** Bank error details handler for payment methods */
class BankErrorDetailsHandler(private val viewModel: PaymentViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            // A null error body posts nothing.
            errorInfo.error?.let { error ->
                BaseViewModel.postListError(viewModel.bankAccountNoMessage, error.bankAccNo)
                BaseViewModel.postListError(viewModel.cryptoQrImageMessage, error.cryptoQrImage)
            }
        }
    }
}
