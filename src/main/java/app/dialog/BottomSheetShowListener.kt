/*
 * On show, forces a bottom sheet dialog fully open: it finds the sheet's container view, sets the
 * peek height to the whole display height, expands it and turns off hiding.
 */
package app.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The cast throws if this listener is set on any dialog that is not a BottomSheetDialog.
        val sheetDialog = dialog as BottomSheetDialog
        val pixel = Resources.getSystem().displayMetrics.heightPixels
        (sheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!.let {
            BottomSheetBehavior.from(it).apply {
                peekHeight = pixel
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
            }
        })
    }
}
