/*
 * Turns a game-login response into a loginEvent carrying the game session URL and the favourite's
 * product name as title; nothing is emitted when handleRootResponse rejects the response.
 */
package app.callbacks2

import com.evneren.vbnine.server.response.FavoriteGame
import com.evneren.vbnine.server.response.JsonGetLoginGame
import app.ui.WebViewParams

class LoginGameCallback(private val owner: FavouriteGameViewModel, private val game: FavoriteGame?) : (JsonGetLoginGame) -> Unit {
    override fun invoke(response: JsonGetLoginGame) {
        if (!owner.handleRootResponse(response)) return
        owner.loginEvent.accept(WebViewParams(url = response.data?.gameSession, title = game?.productName))
    }
}
