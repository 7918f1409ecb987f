/*
 * Makes a bottom-sheet dialog open fully expanded, with its peek height set to the full screen
 * height and the collapsed state skipped.
 */
package app.bankdialog

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // The dialog must be a BottomSheetDialog containing the sheet view, otherwise the cast or
        // the non-null assertion throws.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(com.appsflyer.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }
}
