/*
 * Holds a game provider screen's state in relays and fetches its product details. The callbacks in
 * this package feed it a selected GameTypeProviderModel and a typed username, then trigger
 * loadProductDownload. That method queries the product list by type and wallet and splits the
 * response into apiAccount and downloadUrl, which the download and account-info actions read
 * later.
 */
package app.callbacks2

import android.app.Application
import app.game.model.GameLaunchInput
import app.core.SessionManager
import app.model3.GameTypeProviderModel
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory.behaviorRelay
import app.ui.common.SubjectFactory.eventChannel
import app.repository.Analytics
import com.evneren.vbnine.server.response.ApiAccount
import com.evneren.vbnine.server.response.ProductListCover

class GameProviderViewModel(
    app: Application,
    private val sessionManager: SessionManager,
    private val repo: Analytics,
) : BaseViewModel(app) {

    val gameCover = behaviorRelay<GameTypeProviderModel>()
    val productCover = behaviorRelay<ProductListCover>()
    val iconUrl = behaviorRelay<String>()
    val apiAccount = behaviorRelay<ApiAccount>()
    val displayName = behaviorRelay<String>()
    val apiUsername = behaviorRelay<String>()
    val username = behaviorRelay<String>()
    val downloadUrl = behaviorRelay<String>()
    val downloadUrlEvent = eventChannel<String>()
    val usernameEvent = eventChannel<String>()
    val accountInfoEvent = eventChannel<GameLaunchInput>()

    fun loadProductDownload() {
        val language = sessionManager.selectedCurrency?.selectedLanguage
        val currency = sessionManager.selectedCurrency?.currency

        viewState.accept(ViewState.LOADING)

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
                    // A response with null data leaves the previous cover in place, so the checks
                    // below then read that older cover.
                    it.data?.let { data ->
                        productCover.accept(data)
                    }
                    // A cover without an api account gives the EMPTY state, and apiAccount and
                    // downloadUrl keep whatever they held before.
                    if (productCover.value?.apiAccount == null) {
                        viewState.accept(ViewState.EMPTY)
                    } else {
                        productCover.value?.apiAccount?.let {
                            apiAccount.accept(it)
                        }
                        // downloadUrl is updated only when the cover has one; TextForwardCallback
                        // and UsernameCallback read it later.
                        productCover.value?.info?.downloadUrl?.let {
                            downloadUrl.accept(it)
                        }
                    }
                }
            },
            onError = {
                handleError(it)
            },
        )
    }
}
