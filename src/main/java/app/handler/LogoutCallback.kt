package app.handler

import app.ui.common.AnalyticsListener
import com.evneren.vbnine.module.main.ui.activity.MainActivity

/**
 * The logout confirmation's answer: confirming sends the payload to the activity's unitSubject,
 * which starts the logout request; cancelling does nothing.
 */
class LogoutCallback(val activity: MainActivity, val data: Unit) : AnalyticsListener {
    override fun onPositive() {
        activity.unitSubject.accept(data)
    }
}
