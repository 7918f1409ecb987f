/*
 * When the alert dialog is shown, tints its negative and positive buttons with the accent color
 * taken from the fragment's resources.
 */
package app.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evneren.vbnine.R

class DialogShowListener(
    val alertDialog: AlertDialog,
    val fragment: VipFragment
) : DialogInterface.OnShowListener {

    /**
     * This runs on show because the dialog's buttons can only be fetched once the dialog has been
     * created.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(fragment.resources.getColor(R.color.color_accent))
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(fragment.resources.getColor(R.color.color_accent))
    }
}
