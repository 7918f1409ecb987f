/*
 * Handles an add-bank response: when PaymentViewModel accepts it, with its message shown, profile
 * and withdraw refresh events are published and retryEvent fires.
 */
package app.transfer

import app.core.ActionIntent
import app.core.EventType
import com.evneren.vbnine.server.response.JsonPostAddBank

class AddBankRefreshHandler(private val vm: PaymentViewModel) :
    Function1<JsonPostAddBank, Unit> {
    override fun invoke(response: JsonPostAddBank) {
        if (vm.handleResponse(response, hasSuccess = true)) {
            vm.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_PROFILE))
            vm.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_WITHDRAW))
            vm.retryEvent.accept(Unit)
        }
    }
}
