package app.game.holder

import android.view.View

import app.ui.common.ItemClickListener2

class PositionClickHandler(
    val listener: ItemClickListener2,
    val adapter: BaseActivity
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        // The position is read when the click happens, not when the handler is built.
        val pos = adapter.getItemPosition()
        listener.onItemClick(pos)
    }
}
