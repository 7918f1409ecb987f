/*
 * Tints an AlertDialog's buttons with color_accent from its owner's resources once the dialog is
 * shown. The buttons exist only after the dialog is created and shown, so the work happens in
 * onShow. The listener must be attached before show() is called. The kind value decides both how
 * owner is cast and which buttons are tinted.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.dialog.VipFragment
import com.evneren.vbnine.R
import com.evneren.vbnine.base.BaseWebViewActivity

/** Tints the dialog's buttons with the app's accent color once the dialog is shown. */
class AccentColorDialogListener(
    val alertDialog: AlertDialog,
    val owner: Any,
    val kind: Int,
) : DialogInterface.OnShowListener {


    override fun onShow(dialog: DialogInterface?) {
        // With kind 0, owner must be a BaseWebViewActivity and both buttons are tinted. Any other
        // kind needs a VipFragment and tints only the positive button. A mismatched owner throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val activity = owner as BaseWebViewActivity
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(
                        activity.resources.getColor(
                            R.color.color_accent,
                        ),
                    )
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(
                        activity.resources.getColor(
                            R.color.color_accent,
                        ),
                    )
            }
            else -> {
                val fragment = owner as VipFragment
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(
                        fragment.resources.getColor(
                            R.color.color_accent,
                        ),
                    )
            }
        }
    }
}
