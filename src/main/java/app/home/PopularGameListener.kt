package app.home

import app.ui.common.ClickListener

/**
 * Passes the positions of tapped popular games to the home screen. A tap on a game opens it; a tap
 * on its favourite icon goes the same way, the view model deciding by the game's state.
 */
class PopularGameListener(val fragment: HomeFragment) : ClickListener {
    override fun onItemClick(position: Int) {
        fragment.popularGamePositionRelay.accept(position)
    }

    override fun onFavoriteClick(position: Int) {
        fragment.popularGamePositionRelay.accept(position)
    }
}
