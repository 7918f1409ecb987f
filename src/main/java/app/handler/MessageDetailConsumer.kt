/*
 * Handles message center events by type: 0 appends a list of messages to the message adapter. Any
 * other value is treated as a position: that item is marked read, its row is refreshed, and a
 * details dialog opens for the message at the same index in the messages subject.
 */
package app.handler

import adapter.MessageAdapter
import android.os.Bundle
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.server.response.MessageData
import app.dialog.MessageDetailsFragment
import io.reactivex.rxjava3.functions.Consumer

class MessageDetailConsumer(activity: MessageCenterActivity, type: Int) : Consumer<Any?> {
    val activity = activity
    val type = type

    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val data = t as ArrayList<MessageData>?
                (activity.adapterSubject.getValue() as MessageAdapter?)?.addItems(data)
            }
            else -> {
                val data = t as Int
                val item = (activity.adapterSubject.getValue() as MessageAdapter?)?.items?.get(data)
                item?.read = 1
                (activity.adapterSubject.getValue() as MessageAdapter?)?.notifyItemChanged(data)
                val message = activity.messagesSubject.getValue()?.get(data)
                val dialog = MessageDetailsFragment()
                val bundle = Bundle()
                // The message goes into the arguments bundle under "OBJECT"; if the messages
                // subject is empty, null is stored there.
                bundle.putSerializable("OBJECT", message)
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, MessageDetailsFragment::class.java.simpleName)
            }
        }
    }
}
