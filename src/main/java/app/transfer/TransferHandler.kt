/*
 * Routes AutoTransferViewModel2 events by index. Index 0 asks the repository to transfer all
 * wallets, with a signature that hashes the username. Index 1 reloads through loadAutoTransfer.
 * Any other index sends summaryEvents a TransferModel(0) built from the current products and the
 * selected category and wallet of transferSummary.
 */
package app.transfer

import app.model2.TransferModel
import app.ui.ViewState
import com.evneren.vbnine.server.body.TransferAllWalletParams
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the events of [AutoTransferViewModel2]; [index] picks the action to run.
 */
internal class TransferHandler(private val owner: AutoTransferViewModel2, private val index: Int) : Consumer<Any?> {
    override fun accept(any: Any?) {
        when (index) {
            0 -> {
                val unit = any as Unit
                val states = TransferAllWalletParams()
                states.lang = owner.sessionManager.selectedCurrency?.selectedLanguage
                states.cur = owner.sessionManager.selectedCurrency?.currency
                // When the session has no username, the signature stays null and no hash is
                // computed.
                states.signature = owner.sessionManager.userCover?.username?.let { owner.signatureManager.hashWithSalt(it) }
                // The loading state is shown before the request; WalletTransferHandler receives
                // the result and WalletErrorHandler the failure.
                owner.viewState.onNext(ViewState.DISPLAY_LOADING)
                // request is the view model's own call helper, so it runs in the view model's scope.
                with(owner) {
                owner.repository.transferAllWallets(states).request(
                    WalletTransferHandler(owner),
                    WalletErrorHandler(owner)
                )
                }
            }

            1 -> {
                val unit2 = any as Unit
                owner.loadAutoTransfer()
            }

            else -> {
                val unit3 = any as Unit
                // Each field is null when its source relay has no value yet, for example before
                // fetchTransferData has succeeded.
                val model = TransferModel(
                    0,
                    transferProductList = owner.transferData.value?.products,
                    selectedCategoryIndex = owner.transferSummary.value?.selectedCategoryIndex,
                    selectedWalletId = owner.transferSummary.value?.selectedWalletId,
                    selectedWalletName = owner.transferSummary.value?.selectedWalletName
                )
                owner.summaryEvents.onNext(model)
            }
        }
    }
}
