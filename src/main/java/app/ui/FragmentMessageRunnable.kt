/*
 * Reports a message from a bottom-sheet fragment when run. With kind 0 it shows a
 * CommonDialogFragment alert on the fragment's child fragment manager, titled with the alert
 * string and carrying an OK label. Any other kind shows a short toast instead. The dialog reads
 * its texts from the argument bundle.
 */
package app.ui

import android.os.Bundle
import android.widget.Toast
import app.ui.common.showIfNeeded
import com.evneren.vbnine.R
import app.ui.BaseFragment.AlertDialogListener as AlertCallback

class FragmentMessageRunnable(
    val fragment: BaseBottomSheetFragment,
    val message: String,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val ctx = fragment
                val childFragmentManager = ctx.childFragmentManager
                val title = ctx.getString(R.string.alert)
                val okText = ctx.getString(R.string.okay)
                val callback = AlertCallback()
                val dialog = CommonDialogFragment()
                dialog.callback = callback
                val bundle = Bundle()
                // The bundle keys carry, in order, the title, the message and the OK label.
                // STRING4 is set explicitly to null.
                bundle.putString("STRING", title)
                bundle.putString("STRING2", message)
                bundle.putString("STRING3", okText)
                bundle.putString("STRING4", null)
                dialog.arguments = bundle
                dialog.showIfNeeded(childFragmentManager)
            }
            else -> {
                val f = fragment
                val body = message
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                Toast.makeText(f.requireActivity(), body, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
