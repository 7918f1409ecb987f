package app.handler

import app.drawer.MessageActionConsumer
import app.ui.common.AnalyticsListener
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity

/**
 * The answer to "delete this message?": confirming deletes the message at [position], or every
 * message for -1.
 */
class MessageDeleteConsumer(val activity: MessageCenterActivity, val position: Int?) : AnalyticsListener {
    override fun onPositive() {
        position?.let { MessageActionConsumer(activity.viewModel).accept(it) }
    }
}
