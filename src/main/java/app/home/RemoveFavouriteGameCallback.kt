package app.home

import app.ui.common.AnalyticsListener

/** The answer to "remove this game from the favourites?": confirming removes the game at [position]. */
class RemoveFavouriteGameCallback(private val fragment: HomeFragment, private val position: Int) : AnalyticsListener {
    override fun onPositive() {
        fragment.removeFavouriteGame(position)
    }
}
