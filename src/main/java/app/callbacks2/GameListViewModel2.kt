/*
 * Holds the game-list screen's state in relays and loads first products, then games, through the
 * repository. loadProductList queries by the selected game type and provider wallet and stores the
 * returned cover. It then chains into loadGameList, which reads that cover for the wallet and the
 * first game code. Results and failures go to requestApi's success and error callbacks.
 */
package app.callbacks2

import android.app.Application
import app.core.SessionManager
import app.model3.GameTypeProviderModel
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.WebViewParams
import app.ui.common.SubjectFactory.behaviorRelay
import app.ui.common.SubjectFactory.eventChannel
import app.repository.Analytics
import com.evneren.vbnine.server.response.ProductListCover

class GameListViewModel2(
    app: Application,
    private val sessionManager: SessionManager,
    private val repo: Analytics,
) : BaseViewModel(app) {

    val productCover = behaviorRelay<ProductListCover>()
    val gameCover = behaviorRelay<GameTypeProviderModel>()
    val sessionEvent = eventChannel<WebViewParams>()
    /**
     * Starts false and is set true after each product response that passes checkResponse, even one
     * with null data.
     */
    val productLoaded = behaviorRelay(false)


    fun loadGameList() {
        val language = sessionManager.selectedCurrency?.selectedLanguage
        val currency = sessionManager.selectedCurrency?.currency
        // Both come from the last stored product cover; if none is stored yet, the wallet and game
        // code go to the request as null.
        val wallet = productCover.value?.info?.product
        val gameList = productCover.value?.games

        viewState.accept(ViewState.DISPLAY_LOADING)
        requestApi(
            repo.gameList(
                language,
                currency,
                wallet,
                gameList?.firstOrNull()?.gameCode,
            ),
            GameListCallback(this, wallet),
            LoginErrorCallback(this),
        )
    }

    fun loadProductList() {
        val language = sessionManager.selectedCurrency?.selectedLanguage
        val currency = sessionManager.selectedCurrency?.currency

        viewState.accept(ViewState.DISPLAY_LOADING)

        val type = gameCover.value?.gameType?.type
        val wallet = gameCover.value?.gameProvider?.wallet

        requestApi(
            request = repo.productList(
                language = language,
                currency = currency,
                type = type,
                wallet = wallet,
            ),
            onSuccess = {
                if (checkResponse(it)) {
                    it.data?.let { data ->
                        productCover.accept(data)
                    }

                    // Runs after the cover is stored so that loadGameList sees the new wallet and
                    // games; if data was null, it reuses the previous cover.
                    loadGameList()
                    productLoaded.accept(true)
                }
            },
            onError = {
                handleError(it)
            },
        )
    }

    // What the launch-game screen and its callbacks read and call.
    val gameModel get() = gameCover
    val gameEvent get() = sessionEvent
    val actionEvent = eventChannel<Unit>()
    val dismissEvent = eventChannel<Unit>()
    fun launchGame() = loadGameList()
}
