/*
 * Handles a change-password response. Only when handleRootResponse accepts it does this show any
 * server message and publish REFRESH_PROFILE. A rejected response triggers nothing more here.
 */
package app.account

import app.core.ActionIntent
import app.core.EventType
import com.evneren.vbnine.server.response.RootResponse

class ProfileResponseHandler(private val viewModel: ChangePasswordViewModel) :
    Function1<RootResponse, Unit> {

    override fun invoke(response: RootResponse) {
        if (viewModel.handleRootResponse(response)) {
            response.message?.let {
                viewModel.successMessage.accept(it)
            }
            viewModel.eventSubscribeManager
                .publish(ActionIntent(EventType.REFRESH_PROFILE))
        }
    }
}
