/*
 * Click callback that passes the holder's position to onPrimaryActionClick and does nothing when
 * the position is null.
 */
package app.ui.binding

import android.view.View
import app.ui.common.ActionListener

class ActionClickHandlerA(
    val listener: ActionListener,
    val holder: BindingHolderJ,
) : (View) -> Unit {
    override fun invoke(v: View) {
        holder.positionOrNull?.let {
            listener.onPrimaryActionClick(it)
        }
    }
}
