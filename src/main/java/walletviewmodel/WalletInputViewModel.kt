package walletviewmodel

import io.reactivex.rxjava3.core.Observer

/** A wallet form fed by one text field through [textInput]. */
interface WalletInputViewModel {
    val textInput: Observer<String>
}
