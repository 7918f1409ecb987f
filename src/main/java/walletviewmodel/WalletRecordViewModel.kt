package walletviewmodel

import io.reactivex.rxjava3.core.Observer

/** Wallet records reloaded by a pull to refresh: [isRefreshing] drives the indicator. */
interface WalletRecordViewModel {
    val isRefreshing: Observer<Boolean>
    fun loadRecords()
}
