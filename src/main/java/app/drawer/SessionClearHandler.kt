package app.drawer

import com.evneren.vbnine.server.response.RootResponse
import di.j_2
import kotlin.jvm.functions.Function1

class SessionClearHandler(private val drawerViewModel: DrawerViewModel) : j_2(1),
    Function1<RootResponse, Unit> {
    override fun invoke(rootResponse: RootResponse) {
        // Only a true result clears the session. Clearing runs before sessionClearEvent is sent.
        if (drawerViewModel.handleRootResponse(rootResponse, false, true)) {
            drawerViewModel.sessionManager.clearSession()
            drawerViewModel.sessionClearEvent.f(Unit)
        }
    }
}
