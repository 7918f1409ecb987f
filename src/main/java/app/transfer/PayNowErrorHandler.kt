package app.transfer

import app.ui.common.UiUtils
import com.evneren.vbnine.server.response.ErrorInfo

/** Error handler for adding a PayNow account: the first account number message goes under the phone number field. */
class PayNowErrorHandler(private val viewModel: PaymentViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        if (viewModel.handleError(errorInfo)) {
            errorInfo.error?.bankAccNo?.firstOrNull()?.let { message ->
                viewModel.phoneNumberError.onNext(UiUtils.createValidationError(false, message))
            }
        }
    }
}
