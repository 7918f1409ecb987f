/*
 * Click callback that reads the holder's adapter position at click time and forwards it to
 * onItemClick.
 */
package app.ui.holder

import android.view.View
import app.ui.common.ClickListener

class ItemClickHandler(
    val callback: ClickListener,
    val positionProvider: PopularGameViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        val position = positionProvider.bindingAdapterPosition
        callback.onItemClick(position)
    }
}
