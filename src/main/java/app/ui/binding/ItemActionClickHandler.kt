/*
 * Click callback that sends the swipe item holder's current position to onItemActionClick,
 * skipping the call when the holder has no position.
 */
package app.ui.binding

import android.view.View
import app.ui.common.ItemListener
import com.evneren.vbnine.server.response.MessageData

class ItemActionClickHandler(
    val listener: ItemListener,
    data: MessageData,
    val holder: BindingHolderI,
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.positionOrNull?.let {
            listener.onItemActionClick(it)
        }
    }
}
