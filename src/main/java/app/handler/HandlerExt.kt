package app.handler

import adapter.MessageAdapter
import app.dialog.PushBrowserFragment
import app.dialog.PushPopupFragment
import com.evneren.vbnine.server.response.JsonOneSignalAdditionalData
import subjects.StateSubject

/** The subject's latest value, read as the handlers read it. */
fun <T : Any> StateSubject<T>.getValue(): T? = value

/** Whether the message list ends with its load-more row, while more messages are being loaded. */
var MessageAdapter.select: Boolean
    get() = selectable
    set(value) {
        selectable = value
        notifyDataSetChanged()
    }

/** The push message's page, in the in-app browser sheet. */
fun PushBrowserFragment.Companion.create(title: String?, url: String?) =
    PushBrowserFragment.Companion.Factory.newInstance(title, url)

/** The push message's content, in the popup sheet. */
fun PushPopupFragment.Companion.create(data: JsonOneSignalAdditionalData) =
    PushPopupFragment.Companion.Factory.newInstance(data)
