/*
 * Routes a server error to the bank account field: if handleError accepts it and the error body
 * exists, its bankAccNo messages go to bankAccountNoErrorState through postListError.
 */
package app.transfer

import app.ui.BaseViewModel
import com.evneren.vbnine.server.response.ErrorInfo

class BankAccountErrorHandler(private val viewModel: PaymentViewModel) :
    Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            errorInfo.error?.let { error ->
                BaseViewModel.postListError(
                    viewModel.bankAccountNoErrorState,
                    error.bankAccNo
                )
            }
        }
    }
}
