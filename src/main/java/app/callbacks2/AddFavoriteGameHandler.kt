/*
 * Handles an add-favorite server response: once the view model's checkResponse passes it, a
 * "success" status publishes a favorite event that marks that game code as favorited.
 */
package app.callbacks2

import app.event.FavoriteGameEvent
import com.evneren.vbnine.server.response.JsonAddFavoriteGame

class AddFavoriteGameHandler(
    val viewModel: GameListViewModel
) : Function1<JsonAddFavoriteGame, Unit> {
    override fun invoke(data: JsonAddFavoriteGame) {
        if (viewModel.checkResponse(data)) {
            data.data?.let {
                // Any other status, or a null payload, emits nothing.
                if (it.status == "success") {
                    viewModel.favouriteGameManager.favouriteEvent.accept(
                        FavoriteGameEvent(
                            it.gameCode,
                            true
                        )
                    )
                }
            }
        }
    }
}
