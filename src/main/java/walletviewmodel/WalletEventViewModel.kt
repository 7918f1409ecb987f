package walletviewmodel

import io.reactivex.rxjava3.core.Observer

/** A wallet screen told of a user event through [actionEvent]. */
interface WalletEventViewModel {
    val actionEvent: Observer<Unit>
}
