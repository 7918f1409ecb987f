/*
 * Click callback that sends the swipe item holder's current position to onItemClick, skipping the
 * call when the holder has no position.
 */
package app.ui.binding

import android.view.View
import app.ui.common.ItemListener
import com.evneren.vbnine.server.response.MessageData

class ItemClickHandler(
    val listener: ItemListener,
    data: MessageData,
    val holder: BindingHolderI,
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.positionOrNull?.let {
            listener.onItemClick(it)
        }
    }
}
