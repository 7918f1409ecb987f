/*
 * Adapts an ItemClickListener2 to a View click function. On each click it reads the holder's
 * current bindingAdapterPosition and passes it to onItemClick.
 */
package app.game.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.ui.common.ItemClickListener2

class PositionClickHandler(
    val listener: ItemClickListener2,
    val adapter: RecyclerView.ViewHolder
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        val pos = adapter.bindingAdapterPosition
        listener.onItemClick(pos)
    }
}
