package app.ui.common

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evneren.vbnine.R

/** Plain message alerts. */
object AlertHelper {

    /**
     * Shows [message] with an "Okay" button that runs [onOkay]; with [cancelable] false the alert
     * closes only through that button.
     */
    fun show(context: Context, message: String?, onOkay: DialogInterface.OnClickListener?, cancelable: Boolean) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.okay, onOkay)
            .show()
    }
}
