/*
 * Non-cancelable, untitled dialog with a transparent window that inflates the loading-progress
 * layout and is stretched to full width once started.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.ui.common.DialogUtils
import com.evneren.vbnine.R

class LoadingDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Blocks dismissal by back press or by touching outside the dialog.
        this.dialog?.setCancelable(false)
        return inflater.inflate(R.layout.dialog_fragment_lottie_loading_progress, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), which shows the dialog, so the width setting reaches a live
        // window.
        DialogUtils.setDialogWidthPercent(this, 100)
    }
}
