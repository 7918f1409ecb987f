package walletdialog

/** The transfer screen's wallet picker dialog. */
typealias TransferDialogFragment = app.bankdialog.WalletTransferDialog
