package walletviewmodel

import app.model2.TransferModel
import com.evneren.vbnine.server.response.TransferProduct
import io.reactivex.rxjava3.core.Observer

/** The transfer screen's wallet choice: the picked wallet and the products it can transfer to. */
interface TransferWalletViewModel {
    val selectedWallet: Observer<TransferModel>
    val transferProducts: Observer<ArrayList<TransferProduct>>
}
