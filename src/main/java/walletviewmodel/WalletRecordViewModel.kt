package walletviewmodel

import io.reactivex.rxjava3.functions.Consumer

/** Wallet records reloaded by a pull to refresh: [isRefreshing] drives the indicator. */
interface WalletRecordViewModel {
    val isRefreshing: Consumer<Boolean>
    fun loadRecords()
}
