package app.handler

import app.ui.common.ItemListener
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity

/** Taps on the message center's rows: a row opens its message, its action button deletes it. */
class MessageItemClickListener(val activity: MessageCenterActivity) : ItemListener {
    override fun onItemClick(position: Int) {
        activity.messageSelectionRelay.onNext(position)
    }

    override fun onItemActionClick(position: Int) {
        activity.deleteClickRelay.onNext(position)
    }
}

/** The message list adapter's name for [MessageItemClickListener]. */
typealias HomeViewModel = MessageItemClickListener
