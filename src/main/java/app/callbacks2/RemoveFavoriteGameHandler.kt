/*
 * Handles a remove-favourite response: only when it passes checkResponse and its status equals
 * "success" does it emit an unfavourite event for the first returned game's code, which may be
 * null.
 */
package app.callbacks2

import app.event.FavoriteGameEvent
import com.evneren.vbnine.server.response.JsonRemoveFavoriteGame
import kotlin.jvm.internal.Lambda

class RemoveFavoriteGameHandler(private val vm: GameListViewModel) : Lambda<Unit>(1), Function1<JsonRemoveFavoriteGame, Unit> {

    override fun invoke(it: JsonRemoveFavoriteGame) {
        if (vm.checkResponse(it)) {
            if (it.data?.status == "success") {
                vm.favouriteGameManager.favouriteEvent.accept(
                    FavoriteGameEvent(
                        gameCode = it.data?.gameList?.firstOrNull()?.gameCode,
                        isFavourite = false
                    )
                )
            }
        }
    }
}
