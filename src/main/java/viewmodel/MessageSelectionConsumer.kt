package viewmodel

import app.drawer.MessageActionConsumer
import app.drawer.MessageCenterViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * type 0 is a retry after a failed load: the current page is fetched again. Any other type is a
 * confirmed deletion: the message at the given position, or every message for -1, is deleted.
 */
class MessageSelectionConsumer(private val viewModel: MessageCenterViewModel, private val type: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> viewModel.fetchMessages()
            else -> MessageActionConsumer(viewModel).accept(value as Int)
        }
    }
}
