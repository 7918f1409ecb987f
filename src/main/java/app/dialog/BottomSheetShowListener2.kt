package app.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener2() : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {

        // Only a BottomSheetDialog works here; any other dialog throws ClassCastException.
        val d = dialog as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        // Throws if the sheet view is not found.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Set the height to the device's height
        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
        // Full display height in pixels, for example 2400 on a 1080x2400 screen. Together with the
        // expanded, non-hideable state, the sheet cannot be dragged away.
        behavior.peekHeight = deviceHeight // Set the desired height
        // Ensure the behavior is set to expanded by default
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Prevent the bottom sheet from being hidden
        behavior.isHideable = false
    }
}
