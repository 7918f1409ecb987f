package walletdialog

/** A wallet notice dialog, closed by its button. */
interface NoticeDialog {
    fun dismiss()
}
