package app.home2

import com.evneren.vbnine.server.response.QuickActions

/** Matches the "logout" quick action, which only a signed-in user can use. */
object LogoutActionMatcher : (QuickActions) -> Boolean {
    override fun invoke(action: QuickActions): Boolean = action.type == "logout"
}
