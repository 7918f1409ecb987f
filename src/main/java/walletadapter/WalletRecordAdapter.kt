package walletadapter

/** The list adapter of wallet records; each loaded page is appended. */
interface WalletRecordAdapter {
    fun addItems(items: ArrayList<*>)
}
