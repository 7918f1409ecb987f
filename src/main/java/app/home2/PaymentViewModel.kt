/*
 * Holds state for the payment and quick-action screens as reactive streams: two adapter states, a
 * loading flag that starts as true, the user's and remaining quick-action lists, and retry and
 * refresh events. It has no methods; other code pushes into these streams and observes them.
 */
package app.home2

import android.app.Application
import app.adapter.QuickActionsAdapter
import app.core.EventBus
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory

class PaymentViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val eventSubscribeManager: EventBus,
) : BaseViewModel(application) {

    val bannerState = SubjectFactory.createEmpty<QuickActionsAdapter>()
    val pendingState = SubjectFactory.createEmpty<QuickActionsAdapter>()
    val isLoading = SubjectFactory.createDefault(true)

    /** The manage screen's lists (ManageQuickActionActivity): the user's actions, and those left to add. */
    val quickActionList = SubjectFactory.createEmpty<ArrayList<com.evneren.vbnine.server.response.QuickActions>>()
    val manageList = SubjectFactory.createEmpty<ArrayList<com.evneren.vbnine.server.response.QuickActions>>()

    val retryEvent2 = SubjectFactory.createEvent<Unit>()
    val refreshEvent = SubjectFactory.createEvent<Unit>()

}
