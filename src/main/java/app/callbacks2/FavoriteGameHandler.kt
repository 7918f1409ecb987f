/*
 * Handles an emitted value for a game list view model in one of two ways chosen by caseIndex: it
 * either reloads the games, or builds a favorite request for a game from the session's currency
 * settings and sends it through the owner's requestApi.
 */
package app.callbacks2

import com.evneren.vbnine.server.body.AddRemoveFavoriteGameParams
import com.evneren.vbnine.server.response.Game
import app.ui.ViewState
import io.reactivex.rxjava3.functions.Consumer

// caseIndex 0 reloads the games; any other value sends the favorite request for the given game
class FavoriteGameHandler(val owner: GameListViewModel, val caseIndex: Int) :
    Consumer<Any> {
    override fun accept(argument: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws if the argument is null or is not Unit.
                val arg = argument as Unit
            owner.loadGames()
        }
            else -> {
                val arg = argument as Game
            owner.viewState.accept(ViewState.DISPLAY_LOADING)
            val parameter = AddRemoveFavoriteGameParams()
            // Language and currency stay null when the session has no selected currency.
            parameter.lang = owner.sessionManager.selectedCurrency?.selectedLanguage
            parameter.cur = owner.sessionManager.selectedCurrency?.currency
            parameter.wallet = arg.wallet
            parameter.productGameId = arg.productGameId
            parameter.gameCode = arg.gameCode
            owner.requestApi(
                owner.repository.removeFavoriteGame(parameter),
                RemoveFavoriteGameHandler(owner),
                ErrorRelay(owner)
            )
        }
    }
}
}
