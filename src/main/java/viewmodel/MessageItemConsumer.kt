package viewmodel

import app.drawer.MessageCenterViewModel
import app.drawer.UserInfoConsumer
import io.reactivex.rxjava3.functions.Consumer

/**
 * type 0 is a pull to refresh: the list starts again from its first page. Any other type selects
 * the category at the given position and loads its messages.
 */
class MessageItemConsumer(private val viewModel: MessageCenterViewModel, private val type: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                viewModel.isFirstPage.accept(true)
                viewModel.fetchMessages()
            }
            else -> UserInfoConsumer(viewModel, 1).accept(value as Int)
        }
    }
}
