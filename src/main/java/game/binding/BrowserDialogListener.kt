/*
 * Recolours an AlertDialog's positive button with the activity's color_accent resource once the
 * dialog is shown.
 */
package game.binding

import android.content.DialogInterface
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.evneren.vbnine.R
import com.evneren.vbnine.module.game.ui.activity.GameBrowserActivity

class BrowserDialogListener(
    val alertDialog: AlertDialog,
    val activity: GameBrowserActivity
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // getButton only returns a button after the dialog has been shown, so this lookup belongs
        // in onShow.
        val positiveButton: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(
            activity.resources.getColor(R.color.color_accent)
        )
    }
}
