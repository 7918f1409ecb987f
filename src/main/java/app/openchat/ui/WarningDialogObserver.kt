/*
 * When the observed value is true, it shows a dialog about the terms not being agreed to; false
 * does nothing. The buttons depend on LineAppLookup.find: a non-null result gives open and cancel
 * buttons, otherwise there is a single OK button. Every listener receives the activity.
 */
package app.openchat.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.auth.internal.LineAppLookup
import com.evneren.vbnine.R
import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity

internal class WarningDialogObserver<T>(private val activity: CreateOpenChatActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val showWarningDialog = value as Boolean

        if (showWarningDialog) {
            // Each true value builds and shows a new dialog, so repeated true values show one
            // dialog each.
            AlertDialog.Builder(activity).run {
                setMessage(R.string.openchat_not_agree_with_terms)
                setOnCancelListener(DialogCancelListener(activity))
                if (LineAppLookup.find(activity) != null) {
                    setPositiveButton(R.string.open_line, OpenLineClickListener(activity))
                    setNegativeButton(R.string.common_cancel, CancelClickListener(activity))
                } else {
                    setPositiveButton(android.R.string.ok, OkClickListener(activity))
                }
                show()
            }
        }
    }
}
