/*
 * Handles a delete response for one list position: once handleRootResponse accepts it, with
 * loading hidden, it removes that message, refreshes the empty state and publishes the new unread
 * count.
 */
package app.drawer

import app.core.ActionIntent
import app.core.EventType
import android.content.Intent
import com.evneren.vbnine.server.response.JsonUpdateMessageCenter

internal class MessageDeleteHandler(
    private val viewModel: MessageCenterViewModel,
    private val position: Int,
) : (JsonUpdateMessageCenter) -> Unit {
    override fun invoke(response: JsonUpdateMessageCenter) {
        if (viewModel.handleRootResponse(response, hideLoading = true)) {
            viewModel.removedPosition.accept(position)
            // The removal edits the relay's current list in place, so messages emits nothing new;
            // removedPosition, sent just before, is what tells observers which row went.
            viewModel.messages.value?.removeAt(position)
            viewModel.updateEmptyState(viewModel.messages.value)
            // The count becomes badge text in the Intent's STRING extra: 5 gives "5", 150 gives
            // "99+", and 0 or a negative gives an empty string.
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
