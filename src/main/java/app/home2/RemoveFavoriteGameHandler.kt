package app.home2

import app.event.FavoriteGameEvent
import com.evneren.vbnine.server.response.JsonRemoveFavoriteGame

/**
 * On success emits a [FavoriteGameEvent] for the returned game code
 * (with `isFavorite = false`) on the favourite game manager's
 * `favouriteGameEvent`.
 */
class RemoveFavoriteGameHandler(
    val viewModel: HomeViewModel2,
) : Function1<JsonRemoveFavoriteGame, kotlin.Unit> {

    override fun invoke(response: JsonRemoveFavoriteGame) {
        // Only a status of exactly "success" passes; null data or any other status fails.
        val ok = response.data?.status == "success"
        if (viewModel.handleRootResponse(response, ok, isInvalidateToken = true)) {
            // With null data or gameList, the event is still emitted, carrying a null gameCode.
            val firstGame = response.data?.gameList?.let { it.firstOrNull() }
            val gameCode = firstGame?.gameCode
            viewModel.favouriteGameManager.favouriteGameEvent.accept(
                FavoriteGameEvent(
                    gameCode = gameCode,
                    isFavourite = false,
                )
            )
        }
    }
}
