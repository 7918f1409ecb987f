/*
 * When handleRootResponse returns true, emits the response's message, if any, through
 * successMessage and then publishes a REFRESH_PROFILE intent on the event bus. When it returns
 * false, neither happens.
 */
package app.account

import app.core.ActionIntent
import app.core.EventType
import com.evneren.vbnine.server.response.RootResponse

class ProfileRefreshHandler(
    val profile: ProfileViewModel2
) : (RootResponse) -> Unit {

    override fun invoke(it: RootResponse) {
        if (!profile.handleRootResponse(it)) return
        it.message?.let { m -> profile.successMessage.accept(m) }
        profile.eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_PROFILE))
    }
}
