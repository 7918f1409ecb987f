package walletviewmodel

/** A wallet screen that reloads its data on request. */
interface WalletRefreshViewModel {
    fun loadData()
}
