package walletviewmodel

import io.reactivex.rxjava3.core.Observer

/** A wallet form whose action button is reported through [actionEvent]. */
interface WalletActionViewModel {
    val actionEvent: Observer<Unit>
}
