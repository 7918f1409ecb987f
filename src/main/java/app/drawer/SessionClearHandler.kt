/*
 * Only when handleRootResponse returns true does it clear the session and then emit
 * sessionClearEvent, so observers react after the session is already cleared.
 */
package app.drawer

import com.evneren.vbnine.server.response.RootResponse
import kotlin.jvm.internal.Lambda

class SessionClearHandler(private val drawerViewModel: DrawerViewModel) : Lambda<Unit>(1),
    Function1<RootResponse, Unit> {
    override fun invoke(rootResponse: RootResponse) {
        if (drawerViewModel.handleRootResponse(rootResponse, false, true)) {
            drawerViewModel.sessionManager.clearSession()
            drawerViewModel.sessionClearEvent.onNext(Unit)
        }
    }
}
