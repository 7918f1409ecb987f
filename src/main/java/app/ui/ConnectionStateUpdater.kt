/*
 * Resets the activity's connection-state views when run. It looks up the root and four state
 * layouts by id into fields on the activity, dismisses and clears the activity's helper, then sets
 * visibility by connectionKind. Kind 0 hides the root and every child and calls
 * setSecureScreen(true). Any other kind shows the root and the loading layout, hides the rest and
 * calls setSecureScreen(false). It changes views, so Android requires it to run on the UI thread.
 */
package app.ui

import android.view.View
import com.evneren.vbnine.R

/**
 * Dismisses the loading dialog and resets the connection state views:
 * mode 0 hides them all, any other mode shows the loading layout.
 */
class ConnectionStateUpdater(
    val activity: BaseActivity,
    val connectionKind: Int
) : Runnable {
    override fun run() {
        when (connectionKind) {
            0 -> {
                // Views are looked up again on every run, so the activity fields follow the
                // current layout; a missing id leaves a field null and its visibility update below
                // is skipped.
                activity.regionLayout = activity.findViewById(R.id.connectionRootLayout)
                activity.firstLinearLayout = activity.findViewById(R.id.loadingLayout)
                activity.secondLinearLayout = activity.findViewById(R.id.emptyLayout)
                activity.thirdLinearLayout = activity.findViewById(R.id.failLayout)
                activity.fourthLinearLayout = activity.findViewById(R.id.noInternetLayout)
                activity.activityHelper?.run {
                    dismiss()
                    // Inside run the receiver is the helper, so the label is needed to reach this
                    // updater's activity; clearing the field lets the next run skip dismissal.
                    this@ConnectionStateUpdater.activity.activityHelper = null
                }
                activity.regionLayout?.visibility = View.GONE
                activity.firstLinearLayout?.visibility = View.GONE
                activity.secondLinearLayout?.visibility = View.GONE
                activity.thirdLinearLayout?.visibility = View.GONE
                activity.fourthLinearLayout?.visibility = View.GONE
                activity.setSecureScreen(true)
            }
            else -> {
                activity.regionLayout = activity.findViewById(R.id.connectionRootLayout)
                activity.firstLinearLayout = activity.findViewById(R.id.loadingLayout)
                activity.secondLinearLayout = activity.findViewById(R.id.emptyLayout)
                activity.thirdLinearLayout = activity.findViewById(R.id.failLayout)
                activity.fourthLinearLayout = activity.findViewById(R.id.noInternetLayout)
                activity.activityHelper?.run {
                    dismiss()
                    this@ConnectionStateUpdater.activity.activityHelper = null
                }
                // For example, kind 1 lands here and leaves only the loading layout visible inside
                // the root.
                activity.regionLayout?.visibility = View.VISIBLE
                activity.firstLinearLayout?.visibility = View.VISIBLE
                activity.secondLinearLayout?.visibility = View.GONE
                activity.thirdLinearLayout?.visibility = View.GONE
                activity.fourthLinearLayout?.visibility = View.GONE
                activity.setSecureScreen(false)
            }
        }
    }
}
