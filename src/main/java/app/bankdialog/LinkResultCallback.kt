package app.bankdialog

import androidx.fragment.app.DialogFragment

/** Runs once a link from a dialog has been handed to the app that opens it: the dialog closes. */
class LinkResultCallback(private val dialog: DialogFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
