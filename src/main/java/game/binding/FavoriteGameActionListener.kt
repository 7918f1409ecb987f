package game.binding

import app.ui.common.FavoriteGameListener
import com.evneren.vbnine.module.game.ui.activity.FavouriteGameActivity
import com.evneren.vbnine.server.response.FavoriteGame

/** Sends the taps on the favourite games list to the activity's subjects. */
class FavoriteGameActionListener(val activity: FavouriteGameActivity) : FavoriteGameListener {
    override fun onGameClicked(game: FavoriteGame) = activity.gameClicked.emit(game)
    override fun onFavouriteClicked(game: FavoriteGame) = activity.favouriteClicked.emit(game)
    override fun onDeleteClicked(game: FavoriteGame) = activity.deleteClicked.emit(game)
}
