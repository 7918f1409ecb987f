package app.bankdialog

/** The name the wallet row actions give [WalletTransferDialog]. */
typealias TransferWalletDialogFragment = WalletTransferDialog
