package walletviewmodel

/** A wallet list that reloads its data on request. */
interface WalletListViewModel {
    fun loadData()
}
