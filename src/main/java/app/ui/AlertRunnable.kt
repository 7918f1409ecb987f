/*
 * Shows a string resource to the user when run, choosing the form by dialogKind. A value of 0
 * builds an alert dialog fragment whose title, message and button texts travel in its arguments
 * bundle. Any other value posts the text as a toast through the activity.
 */
package app.ui

import android.os.Bundle
import app.ui.common.show
import com.evneren.vbnine.R

class AlertRunnable(
    private val activity: BaseActivity,
    private val messageId: Int,
    private val dialogKind: Int) : Runnable {
    override fun run() {
        // Only 0 selects the dialog, so every other value, negative ones included, falls through
        // to the toast.
        when (dialogKind) {
            0 -> {
                val fragmentManager = activity.supportFragmentManager
                val title = activity.getString(R.string.alert)
                val message = activity.getString(messageId)
                val positiveText = activity.getString(R.string.okay)
                AlertDialogFragment().apply {
                    callback = BaseFragment.AlertDialogListener()
                    arguments = Bundle().apply {
                        putString("STRING", title)
                        putString("STRING2", message)
                        putString("STRING3", positiveText)
                        putString("STRING4", "")
                    }
                }.show(fragmentManager)
            }
            else ->
                activity.postToast(activity.getString(messageId))
        }
    }
}
