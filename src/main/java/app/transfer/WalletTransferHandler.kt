/*
 * When a transfer-all-wallets response passes checkResponse, which is asked to show its message,
 * reloads the transfer data; a failed check triggers no reload.
 */
package app.transfer

import com.evneren.vbnine.server.response.JsonTransferAllWallet
import app.ui.BaseViewModel

class WalletTransferHandler(
    private val owner: AutoTransferViewModel2,
) : Function1<JsonTransferAllWallet, Unit> {
    override fun invoke(jsonTransferAllWallet: JsonTransferAllWallet) {
        if (owner.checkResponse(
                jsonTransferAllWallet,
                showMessage = true
            )
        ) {
            AutoTransferViewModel2.fetchTransferData(owner)
        }
    }
}
