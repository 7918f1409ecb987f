package app.bankdialog

/** A game type tab clicked in [WalletTransferDialog]: it becomes the selected one. */
class WalletItemListener(private val dialog: WalletTransferDialog) : (Int) -> Unit {
    override fun invoke(position: Int) = dialog.selectCategory(position)
}
