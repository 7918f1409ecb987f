package walletmodel

/** A wallet picked for a transfer, with the game products it can transfer to. */
typealias WalletBalanceItem = app.model2.TransferModel
