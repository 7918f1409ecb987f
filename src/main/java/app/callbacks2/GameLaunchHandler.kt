/*
 * Handles login-state refreshes and game launches for GameListViewModel. Kind 0 sets isLoading
 * from whether the stored access token is non-empty, then reloads games. Any other kind launches
 * the given game with session language and currency, or emits refreshEvent when isLoading is
 * false.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer
import app.ui.ViewState
import com.evneren.vbnine.server.response.Game

class GameLaunchHandler(private val owner: GameListViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(arg: Any) {
        when (kind) {
            0 -> {
                // Refresh the login flag from the stored access token, then reload
                val token = owner.sessionManager.userCover?.accessToken
                // A null or empty token gives false, which makes the launch branches here and in
                // FavouriteToggleHandler emit refreshEvent instead of calling the API.
                owner.isLoading.accept(token.isNullOrEmpty().not())
                owner.loadGames()
            }
            else -> {
                val selectedGame = arg as Game?

                if (owner.isLoading.value == false) {
                    // A null isLoading is not false, so the launch goes ahead.
                    owner.refreshEvent.accept(Unit)
                    return
                }

                val language = owner.sessionManager.selectedCurrency?.selectedLanguage
                val currency = owner.sessionManager.selectedCurrency?.currency
                // productName's current value is passed as the category code for the launch call.
                val categoryCode = owner.productName.value

                owner.viewState.accept(ViewState.DISPLAY_LOADING)
                // A null selectedGame sends a null game code.
                owner.requestApi(
                    owner.repo.launchGame(language, currency, categoryCode, selectedGame?.gameCode),
                    LoginGameResultCallback(owner),
                    ErrorInfoCallback(owner)
                )
            }
        }
    }
}
