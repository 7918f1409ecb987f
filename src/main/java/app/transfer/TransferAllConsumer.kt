/*
 * Handles two AutoTransferViewModel signals: type 0 emits showBalanceEvent. Any other type sends a
 * transferAllWallet request built from the session's language, currency and a salted hash of the
 * username, after setting a loading state. An accepted response updates the stored main wallet
 * balance and reloads the auto-transfer data. Failures go to AutoTransferErrorCallback.
 */
package app.transfer

import app.ui.ViewState
import com.evneren.vbnine.server.body.TransferAllWalletParams
import io.reactivex.rxjava3.functions.Consumer

class TransferAllConsumer(private val owner: AutoTransferViewModel, private val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                value as Unit
                owner.showBalanceEvent.onNext(Unit)
            }
            else -> {
                value as Unit
                // A missing user or username falls back to an empty string before hashing, so
                // building the request does not fail.
                val userName = owner.sessionManager.userCover?.username.orEmpty()
                val params = TransferAllWalletParams().apply {
                    lang = owner.sessionManager.selectedCurrency?.selectedLanguage
                    cur = owner.sessionManager.selectedCurrency?.currency
                    signature = owner.signatureManager.hashWithSalt(userName)
                }
                // The loading state is set before the request is issued.
                owner.viewState.onNext(ViewState.DISPLAY_LOADING)
                owner.requestApi(
                    owner.repository.transferAllWallet(params),
                    { response ->
                        if (owner.checkResponse(response, showMessage = true)) {
                            // The main wallet's new balance goes into the session, which the wallet shows.
                            response.data?.firstOrNull { it?.walletId == "main_wallet" }?.let { owner.sessionManager.userCover?.balance = it.balance }
                            // The reload runs only after checkResponse accepts the response. If no
                            // entry has walletId "main_wallet", the stored balance is left
                            // unchanged.
                            owner.loadAutoTransfer()
                        }
                    },
                    AutoTransferErrorCallback(owner)
                )
            }
        }
    }
}
