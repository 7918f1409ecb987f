/*
 * Turns a server error into an amount validation error: once the view model's handleError accepts
 * it, the first amount message, if there is one, is posted to amountError as a failed validation.
 */
package app.transfer

import app.ui.common.UiUtils
import com.evneren.vbnine.server.response.ErrorInfo

class AmountErrorHandler(private val viewModel: WithdrawViewModel) :
    Function1<ErrorInfo, Unit> {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            val amountErrors = errorInfo.error?.amount
            if (!amountErrors.isNullOrEmpty()) {
                val message = errorInfo.error!!.amount?.firstOrNull()
                val validationError = UiUtils.createValidationError(false, message)
                viewModel.amountError.accept(validationError)
            }
        }
    }
}
