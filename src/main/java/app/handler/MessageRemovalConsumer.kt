/*
 * For type 0, moves the category adapter's selection to the given position, which may be null. For
 * any other type, removes the message at that position from the adapter's items and notifies the
 * adapter of the removal, so the list and the shown rows stay in step.
 */
package app.handler

import adapter.CategoryAdapter
import adapter.MessageAdapter
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import io.reactivex.rxjava3.functions.Consumer

class MessageRemovalConsumer(activity: MessageCenterActivity, type: Int) : Consumer<Any?> {
    val activity = activity
    val type = type

    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val data = t as Int?
                (activity.itemsSubject.getValue() as CategoryAdapter?)?.setSelectedPosition(data)
            }
            else -> {
                val data = t as Int
                (activity.adapterSubject.getValue() as MessageAdapter?)?.items?.removeAt(data)
                (activity.adapterSubject.getValue() as MessageAdapter?)?.notifyItemRemoved(data)
            }
        }
    }
}
