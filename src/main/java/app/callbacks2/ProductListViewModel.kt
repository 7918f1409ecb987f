/*
 * Holds a product list screen's state and loads the product cover for the selected game type and
 * provider wallet, using the session's language and currency. Responses that pass checkResponse
 * replace productCover, and failures go to handleError. Game logins report their session through
 * productListEvent as WebViewParams.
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

class ProductListViewModel(
    app: Application,
    val sessionManager: SessionManager,
    private val repository: Analytics,
) : BaseViewModel(app) {

    val productCover = behaviorRelay<ProductListCover>()
    val gameCover = behaviorRelay<GameTypeProviderModel>()
    val productListEvent = eventChannel<WebViewParams>()

    fun loadProductCover() {
        val language = sessionManager.selectedCurrency?.selectedLanguage
        val currency = sessionManager.selectedCurrency?.currency

        viewState.accept(ViewState.LOADING)

        // With no game cover yet, type and wallet are sent as null.
        val type = gameCover.value?.gameType?.type
        val wallet = gameCover.value?.gameProvider?.wallet

        requestApi(
            request = repository.productList(
                language = language,
                currency = currency,
                type = type,
                wallet = wallet,
            ),
            onSuccess = {
                if (checkResponse(it)) {
                    // Null data leaves the previously stored cover untouched, and no state other
                    // than productCover is set here.
                    it.data?.let { data ->
                        productCover.accept(data)
                    }
                }
            },
            onError = {
                handleError(it)
            },
        )
    }

    // What the single-game screen and its dispatcher read and call.
    val gameModel get() = gameCover
    val actionEvent = eventChannel<Unit>()
    val dismissEvent = eventChannel<Unit>()
    /**
     * loadGame only refreshes the cover; unlike playGame, it does not log in.
     */
    fun loadGame() = loadProductCover()
    /** Logs in to the product's first game; the session arrives on productListEvent. */
    fun playGame() = CallbackDispatcher2(1, this).accept(Unit)
}
