/*
 * Handles a successful add-bank response. Only when handleResponse accepts it as a bank response
 * does it publish profile and withdraw refresh intents and then emit retryEvent.
 */
package app.transfer

import app.core.ActionIntent
import app.core.EventType
import com.evneren.vbnine.server.response.JsonPostAddBank

/** Success handler for Bank added */
class BankAddedHandler(private val viewModel: PaymentViewModel) : (JsonPostAddBank) -> Unit {
    override fun invoke(response: JsonPostAddBank) {
        if (viewModel.handleResponse(response, isBankResponse = true)) {
            viewModel.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_PROFILE))
            viewModel.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_WITHDRAW))
            viewModel.retryEvent.onNext(Unit)
        }
    }
}
