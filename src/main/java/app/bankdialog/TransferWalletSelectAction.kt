/*
 * Acts as a View click handler. It builds a TransferModel from the fragment's current transfer
 * type, the wallet adapter's selected position and this balance's wallet and name, with null as
 * the second argument. The model is then pushed into walletSelected.
 */
package app.bankdialog

import android.view.View
import app.model2.TransferModel
import com.evneren.vbnine.server.response.TransferWalletBalance

class TransferWalletSelectAction(
    val fragment: TransferWalletDialogFragment,
    val balance: TransferWalletBalance?
) : (View) -> Unit {

    override fun invoke(view: View) {
        val model = TransferModel(
            fragment.transferModel.value?.transferType,
            null,
            fragment.walletAdapter.value?.selectedPosition,
            balance?.wallet,
            balance?.walletName
        )
        fragment.walletSelected.accept(model)
    }
}
