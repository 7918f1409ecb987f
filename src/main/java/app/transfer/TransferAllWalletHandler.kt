package app.transfer

import app.ui.ViewState
import com.evneren.vbnine.server.body.TransferAllWalletParams
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the reload and transfer-all-wallets events of [WithdrawViewModel]; [index] picks the action.
 */
internal class TransferAllWalletHandler(private val index: Int, private val owner: WithdrawViewModel) : Consumer<Any?> {
    /**
     * Index 0 reloads withdraw info; any other index transfers all wallets. Both expect a Unit
     * item.
     */
    override fun accept(item: Any?) {
        when (index) {
            0 -> {
                (item as Unit)
                owner.loadWithdrawInfo()
            }

            else -> {
                (item as Unit)
                val transferUsername = owner.sessionManager.userCover?.username

                // Only the signature is set here. Language and currency are left unset.
                val input = TransferAllWalletParams()
                // A missing username is hashed as an empty string, not skipped.
                input.signature = owner.signatureManager.hashWithSalt(transferUsername.orEmpty())
                owner.viewState.onNext(ViewState.DISPLAY_LOADING)
                // request is the view model's own call helper, so it runs in the view model's scope.
                with(owner) {
                owner.walletRepo.transferAllWallets(input)
                    .request(
                        WalletBalanceCallback(owner),
                        AddBankErrorHandler(owner)
                    )
                }
            }
        }
    }
}
