package walletdialog

/** A wallet message dialog, closed by its button. */
interface MessageDialogFragment {
    fun dismiss()
}
