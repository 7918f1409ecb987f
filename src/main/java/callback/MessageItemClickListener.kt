package callback

import app.ui.common.MessageItemListener
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity

/**
 * The message list's taps: a row opens its message (messageSelectionRelay), the row's delete
 * action asks to confirm deleting that message.
 */
class MessageItemClickListener(private val activity: MessageCenterActivity) : MessageItemListener {
    override fun onItemClick(position: Int) {
        activity.messageSelectionRelay.onNext(position)
    }

    override fun onItemActionClick(position: Int) {
        activity.viewModel.deleteMessagePosition.accept(position)
    }
}
