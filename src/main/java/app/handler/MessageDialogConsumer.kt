/*
 * Handles message center events by type: 0 publishes a message list to both the messages subject
 * and the message adapter, and any other value opens a confirmation dialog for deleting messages.
 * That dialog gets a MessageDeleteConsumer as its callback, carrying the same position.
 */
package app.handler

import adapter.MessageAdapter
import android.os.Bundle
import com.evneren.vbnine.R
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.server.response.MessageData
import app.ui.common.showDialog
import io.reactivex.rxjava3.functions.Consumer
import app.ui.CommonDialogFragment

class MessageDialogConsumer(activity: MessageCenterActivity, type: Int) : Consumer<Any?> {
    val activity = activity
    val type = type

    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                // A null list is published to the subject as an empty list, while the adapter's
                // setItems still receives the null.
                val data = t as ArrayList<MessageData>?
                activity.messagesSubject.onNext(data ?: arrayListOf())
                (activity.adapterSubject.getValue() as MessageAdapter?)?.setItems(data)
            }
            else -> {
                val data = t as Int?
                val supportFragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.delete_message)
                // a position of -1 means every message is deleted
                val content = activity.getResourceProvider().selectString(
                    activity.getString(R.string.confirm_to_delete_all_messages),
                    activity.getString(R.string.confirm_to_delete_message),
                    data != null && data == -1
                )
                val positiveBtnTitle =  activity.getString(R.string.confirm)
                val negativeBtnTitle = activity.getString(R.string.cancel)
                val dialog = CommonDialogFragment()
                dialog.callback = MessageDeleteConsumer(activity,data)
                val bundle = Bundle()
                // The bundle holds four strings under "STRING" to "STRING4": the title, the
                // message, the positive button label and the negative button label.
                bundle.putString("STRING", title)
                bundle.putString("STRING2", content)
                bundle.putString("STRING3", positiveBtnTitle)
                bundle.putString("STRING4", negativeBtnTitle)
                dialog.arguments = bundle
                dialog.showDialog(supportFragmentManager)
            }
        }
    }
}
