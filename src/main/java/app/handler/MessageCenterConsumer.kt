/*
 * Handles one kind of message center event per instance, chosen by type: 0 fills the category
 * adapter with a list, 1 sets the message adapter's select flag, and any other value treats the
 * event as a message position. For a position, it marks that adapter item read, refreshes its row,
 * and opens a dialog built from the message at the same index in the messages subject. The adapter
 * items and that list are therefore expected to share indices.
 */
package app.handler

import adapter.CategoryAdapter
import adapter.MessageAdapter
import com.evneren.vbnine.module.main.ui.activity.MessageCenterActivity
import com.evneren.vbnine.server.response.JsonOneSignalAdditionalData
import com.evneren.vbnine.server.response.MessageData
import com.evneren.vbnine.server.response.Category
import app.dialog.PushBrowserFragment
import app.dialog.PushPopupFragment
import io.reactivex.rxjava3.functions.Consumer

class MessageCenterConsumer(activity: MessageCenterActivity, type: Int) : Consumer<Any?> {
    val activity = activity
    val type = type

    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val data = t as ArrayList<Category>?
                (activity.itemsSubject.getValue() as CategoryAdapter?)?.setItems(data)
            }
            1 -> {
                val data = t as Boolean
                (activity.adapterSubject.getValue() as MessageAdapter?)?.select = data
            }
            else -> {
                // A null or non-Int event makes this cast throw, so only non-null positions may
                // reach this branch.
                val data = t as Int
                val item = (activity.adapterSubject.getValue() as MessageAdapter?)?.items?.get(data)
                item?.read = 1
                (activity.adapterSubject.getValue() as MessageAdapter?)?.notifyItemChanged(data)

                val value = activity.messagesSubject.getValue()?.get(data)
                val openInBrowser = (value?.pnBrowserOpen != null && value.pnBrowserOpen == 1)
                val mData = JsonOneSignalAdditionalData(
                    "",
                    openInBrowser,
                    value?.pnBrowserLink,
                    value?.pnTitle,
                    value?.pnTextContent,
                    value?.pnImageContent,
                    value?.pnVideoContent
                )
                val openBrowser = (value?.pnBrowserOpen != null && value.pnBrowserOpen == 1)
                // A browser fragment is chosen only when pnBrowserOpen equals 1; a null or any
                // other value falls back to the popup built from mData.
                val dialog = if (openBrowser) {
                    // The !! cannot throw here, since openBrowser is true only when value is
                    // non-null.
                    PushBrowserFragment.create(value!!.pnTitle, value.pnBrowserLink)
                } else {
                    PushPopupFragment.create(mData)
                }
                dialog.show(activity.supportFragmentManager,dialog.javaClass.simpleName)
            }
        }
    }
}
