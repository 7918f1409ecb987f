package walletadapter

/** The list adapter of the wallets to pick from; the picked row is marked. */
typealias WalletOptionAdapter = app.ui.ItemListAdapter<*>
