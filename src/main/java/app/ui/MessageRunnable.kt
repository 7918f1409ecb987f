/*
 * Shows a message from a fragment when run: type 0 opens a CommonDialogFragment with the alert
 * title, the message and an okay label, and any other type shows a short toast.
 */
package app.ui

import android.os.Bundle
import android.widget.Toast
import app.ui.common.showDialog
import com.evneren.vbnine.R

class MessageRunnable(@JvmField val fragment: androidx.fragment.app.Fragment, @JvmField val message: String, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // The dialog is shown through the fragment's child fragment manager, so it is tied to
            // that fragment.
            0    -> CommonDialogFragment().apply {
                callback = BaseFragment.AlertDialogListener()
                arguments = Bundle().apply {
                    putString("STRING", fragment.getString(R.string.alert))
                    putString("STRING2", message)
                    putString("STRING3", fragment.getString(R.string.okay))
                    putString("STRING4", null)
                }
            }.showDialog(fragment.childFragmentManager)
            else -> Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
