/*
 * Holds a message detail screen's state as relays: the message with its title and content, plus a
 * closeEvent channel; no method here fills them.
 */
package app.drawer

import android.app.Application
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.MessageData

class MessageDetailViewModel(application: Application) : BaseViewModel(application) {

    val message = SubjectFactory.relay<MessageData>()
    val messageTitle = SubjectFactory.relay<String>()
    val messageContent = SubjectFactory.relay<String>()
    val closeEvent = SubjectFactory.channel<Unit>()
}
