/*
 * Click callback that reads the holder's adapter position at click time and forwards it to
 * onFavoriteClick.
 */
package app.ui.holder

import android.view.View
import app.ui.common.ClickListener

class FavoriteClickHandler(
    val callback: ClickListener,
    val positionProvider: PopularGameViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        // This can be NO_POSITION (-1) when the holder is unbound; it is passed on as is.
        val position = positionProvider.bindingAdapterPosition
        callback.onFavoriteClick(position)
    }
}
