package app.home2

import app.ui.ViewState
import com.evneren.vbnine.server.body.TransferAllWalletParams
import io.reactivex.rxjava3.functions.Consumer

/**
 * Home screen inputs; caseIndex is fixed at construction. 0 opens the favourite games, 1 handles a
 * tapped quick action, 2 opens the deposit, 3 drops the pop-out that was closed, and any other
 * index moves the balance of every wallet back to the main wallet.
 */
class FavoriteWalletHandler(
    private val viewModel: HomeViewModel2,
    private val caseIndex: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (caseIndex) {
            0 -> viewModel.dismissEvent.onNext(Unit)
            1 -> viewModel.scrollPositionEvent.onNext(t as Int)
            2 -> viewModel.showLoginEvent.onNext(Unit)
            3 -> viewModel.removePopOutOrder()
            else -> {
                // A missing user cover or username is hashed as an empty string.
                val userName = viewModel.sessionManager.userCover?.username.orEmpty()
                val params = TransferAllWalletParams().apply {
                    lang = viewModel.sessionManager.selectedCurrency?.selectedLanguage
                    cur = viewModel.sessionManager.selectedCurrency?.currency
                    signature = viewModel.signatureManager.hashWithSalt(userName)
                }
                viewModel.viewState.onNext(ViewState.DISPLAY_LOADING)
                viewModel.requestApi(
                    viewModel.walletRepo.transferAllWallet(params),
                    TransferAllWalletHandler(viewModel),
                    TransferAllWalletErrorHandler(viewModel)
                )
            }
        }
    }
}
