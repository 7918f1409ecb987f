/*
 * Sizes a DialogFragment's window to a percentage of the device screen width and lets its height
 * wrap its content.
 */
package app.ui.common

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.DialogFragment

fun DialogFragment.setDialogWidthPercent(percent: Int) {
    val displayMetrics = Resources.getSystem().displayMetrics
    val screenWidth = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width()
    // For example, a width of 1080 px at 80 percent gives 864 px.
    val desiredWidth = (screenWidth.toFloat() * (percent.toFloat()/100f))
    // Does nothing while the dialog or its window is null.
    dialog?.window?.setLayout(desiredWidth.toInt(), LayoutParams.WRAP_CONTENT)
}
