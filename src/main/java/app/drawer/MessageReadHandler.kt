/*
 * On a read-update response that handleRootResponse accepts, marks the message at position as
 * read, emits that position and publishes the unread count as badge text.
 */
package app.drawer

import app.core.ActionIntent
import app.core.EventType
import android.content.Intent
import com.evneren.vbnine.server.response.JsonUpdateMessageCenter

internal class MessageReadHandler(
    private val viewModel: MessageCenterViewModel,
    private val position: Int,
) : (JsonUpdateMessageCenter) -> Unit {
    override fun invoke(response: JsonUpdateMessageCenter) {
        if (viewModel.handleRootResponse(response)) {
            // The read flag is set on the held list's element in place, and a null list skips it;
            // readPosition still fires so observers can redraw that row.
            viewModel.messages.value?.get(position)?.read = 1
            viewModel.readPosition.accept(position)
            response.data?.updatedMsgCount?.toInt()?.let { count ->
                Intent()
                    .putExtra(
                        "STRING",
                        when (count) {
                            in 1..99 -> count.toString()
                            in 100..Int.MAX_VALUE -> "99+"
                            else -> ""
                        }
                    ).let { viewModel.eventSubscribeManager.publish(ActionIntent(EventType.UPDATE_UNREAD_MSG_COUNT, it)) }
            }
        }
    }
}
