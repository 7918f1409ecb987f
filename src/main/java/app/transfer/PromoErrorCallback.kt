/*
 * Turns an auto-transfer error into field messages: when handleError returns true, amount errors
 * go to bankError and the first promotion or promo code message goes to errorMessage.
 */
package app.transfer

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.Function1

class PromoErrorCallback(private val viewModel: AutoTransferViewModel2) :
    Function1<ErrorInfo, Unit> {

    override fun invoke(error: ErrorInfo) {
        viewModel.apply {

            if (handleError(error)) {
                error.error?.let { er ->
                    bankError.postListError(er.amount)
                    // An empty list is skipped; when both lists hold messages, promotionId's
                    // message is emitted first and promoCode's second.
                    er.promotionId?.let { 
                        if (it.isNotEmpty()) {
                            it.firstOrNull()?.let { message -> errorMessage.accept(message) }
                        }
                    }
                    er.promoCode?.let {
                        if (it.isNotEmpty()) {
                            it.firstOrNull()?.let { message -> errorMessage.accept(message) }
                        }
                    }
                }
            }

        }
    }
}
