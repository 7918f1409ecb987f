/*
 * Handles a resend response for ResendCodeViewModel. Only when handleRootResponse accepts it does
 * this restart the resend timer, show any message, emit resendEvent, and publish profile and home
 * refreshes.
 */
package app.account

import app.core.ActionIntent
import app.core.EventType
import com.evneren.vbnine.server.response.RootResponse

class RefreshProfileResponseHandler(private val viewModel: ResendCodeViewModel) : Function1<RootResponse, Unit> {

    override fun invoke(response: RootResponse) {
        if (viewModel.handleRootResponse(response)) {
            // Cancel runs before start so the timer is reset. With no timer set, both calls are
            // skipped.
            viewModel.resendTimer.value?.cancel()
            viewModel.resendTimer.value?.start()

            response.message?.let { viewModel.successMessage.accept(it) }

            viewModel.resendEvent.accept(Unit)
            viewModel.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_PROFILE))
            viewModel.eventSubscribeManager.publish(ActionIntent(EventType.UPDATE_HOME))
        }
    }
}
