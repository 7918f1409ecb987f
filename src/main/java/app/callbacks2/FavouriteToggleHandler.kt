/*
 * Handles game-tile actions for GameListViewModel. Kind 0 reloads the games. Any other kind takes
 * a Game and first checks isLoading, which GameLaunchHandler sets from whether an access token
 * exists. If it is false, the handler emits refreshEvent and stops. A game not yet marked
 * favourite is sent to the add/remove-favourite API, with the result handled by
 * AddFavoriteGameHandler and GameCodeErrorHandler. A game already marked favourite is forwarded to
 * gameClickEvent.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer
import app.api.GameApi
import app.ui.ViewState
import com.evneren.vbnine.server.body.AddRemoveFavoriteGameParams
import com.evneren.vbnine.server.response.Game
import com.evneren.vbnine.server.retrofit.RetrofitClient

class FavouriteToggleHandler(private val owner: GameListViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(arg: Any) {
        when (kind) {
            0 -> {
                owner.loadGames()
            }
            else -> {
                val game = arg as Game

                // A null isLoading is not false, so the code goes on to the favourite check.
                if (owner.isLoading.value == false) {
                    owner.refreshEvent.accept(Unit)
                    return
                }

                // A null flag counts as not favourite, so such games are also sent to the
                // favourite API.
                if (game.isFavourite != true) {
                    owner.viewState.accept(ViewState.DISPLAY_LOADING)

                    val param = AddRemoveFavoriteGameParams().apply {
                        // Language and currency come from the session, not from view-model
                        // subjects, and may be null.
                        lang = owner.sessionManager.selectedCurrency?.selectedLanguage
                        cur = owner.sessionManager.selectedCurrency?.currency
                        wallet = game.wallet
                        productGameId = game.productGameId
                        gameCode = game.gameCode
                    }
                    owner.requestApi(
                        RetrofitClient.retrofitProvider(GameApi::class.java)
                            .addRemoveFavouriteGame(param), AddFavoriteGameHandler(owner), GameCodeErrorHandler(owner)
                    )
                } else {
                    owner.gameClickEvent.accept(game)
                }
            }
        }
    }
}
