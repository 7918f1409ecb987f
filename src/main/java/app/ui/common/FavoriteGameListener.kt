package app.ui.common

import com.evneren.vbnine.server.response.FavoriteGame

/** Taps on one favourite game: the game, its favourite icon, or its delete mark. */
interface FavoriteGameListener {
    fun onGameClicked(game: FavoriteGame)
    fun onFavouriteClicked(game: FavoriteGame)
    fun onDeleteClicked(game: FavoriteGame)
}
