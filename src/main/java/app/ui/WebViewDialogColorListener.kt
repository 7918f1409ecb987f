/*
 * Tints an AlertDialog's buttons with color_accent once the dialog is shown. The owner is typed as
 * BaseActivity but is downcast according to kind. It must be attached before show(), because the
 * buttons do not exist until then.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evneren.vbnine.R
import com.evneren.vbnine.base.BaseWebViewActivity
import com.evneren.vbnine.module.game.ui.activity.GameBrowserActivity

class WebViewDialogColorListener(
    val alertDialog: AlertDialog,
    val owner: BaseActivity,
    val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // With kind 0, owner must be a BaseWebViewActivity and only the positive button is tinted,
        // as used for the single-button JavaScript alert. Any other kind needs a
        // GameBrowserActivity and tints both buttons. A mismatched owner throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val activity = owner as BaseWebViewActivity
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(
                        activity.resources.getColor(R.color.color_accent),
                    )
            }
            else -> {
                val activity = owner as GameBrowserActivity
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_accent))
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(activity.resources.getColor(R.color.color_accent))
            }
        }
    }
}
