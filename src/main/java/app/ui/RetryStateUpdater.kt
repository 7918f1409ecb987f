/*
 * Switches the activity's connection root to a retry state when run. It refreshes the layout
 * fields by id, drops the helper and shows the root with exactly one child. Mode 0 shows the
 * no-internet layout and binds its retry button to an ActivityToggleClickListener through
 * ViewUtils.bindClick with the activity's disposeBag. Any other mode shows the empty layout. Both
 * modes end with setSecureScreen(true).
 */
package app.ui

import android.view.View
import com.evneren.vbnine.R
import app.ui.common.ViewUtils

/**
 * Dismisses the loading dialog and shows either the no-internet layout with its retry
 * button (mode 0) or the empty layout (any other mode).
 */
class RetryStateUpdater(
    val activity: BaseActivity,
    val retryMode: Int
) : Runnable {
    override fun run() {
        when (retryMode) {
            0 -> {
                activity.regionLayout = activity.findViewById(R.id.connectionRootLayout)
                activity.firstLinearLayout = activity.findViewById(R.id.loadingLayout)
                activity.secondLinearLayout = activity.findViewById(R.id.emptyLayout)
                activity.thirdLinearLayout = activity.findViewById(R.id.failLayout)
                activity.fourthLinearLayout = activity.findViewById(R.id.noInternetLayout)
                // Only this mode looks up the retry button, since only the no-internet layout uses
                // it.
                activity.secondaryButton = activity.findViewById(R.id.noInternetRetryButton)
                // Unlike the other branch, the helper is dismissed only while isVisible is true; a
                // null helper gives null, which fails the check, and a hidden helper keeps its
                // reference.
                if (activity.activityHelper?.isVisible == true) {
                    activity.activityHelper?.dismiss()
                    activity.activityHelper = null
                }
                activity.regionLayout?.visibility = View.VISIBLE
                activity.firstLinearLayout?.visibility = View.GONE
                activity.secondLinearLayout?.visibility = View.GONE
                activity.thirdLinearLayout?.visibility = View.GONE
                activity.fourthLinearLayout?.visibility = View.VISIBLE
                activity.secondaryButton?.let {
                    // A new binding is made on every mode-0 run, passing the activity's
                    // disposeBag; if the button id is missing, no binding is made.
                    ViewUtils.bindClick(it, activity.disposeBag, ActivityToggleClickListener(activity))
                }
                activity.setSecureScreen(true)
            }
            else -> {
                activity.regionLayout = activity.findViewById(R.id.connectionRootLayout)
                activity.firstLinearLayout = activity.findViewById(R.id.loadingLayout)
                activity.secondLinearLayout = activity.findViewById(R.id.emptyLayout)
                activity.thirdLinearLayout = activity.findViewById(R.id.failLayout)
                activity.fourthLinearLayout = activity.findViewById(R.id.noInternetLayout)
                // Here any non-null helper is dismissed, visible or not, and the field is cleared.
                activity.activityHelper?.run {
                    dismiss()
                    this@RetryStateUpdater.activity.activityHelper = null
                }
                activity.regionLayout?.visibility = View.VISIBLE
                activity.firstLinearLayout?.visibility = View.GONE
                // For example, retryMode 2 lands here and leaves only the empty layout visible
                // inside the root.
                activity.secondLinearLayout?.visibility = View.VISIBLE
                activity.thirdLinearLayout?.visibility = View.GONE
                activity.fourthLinearLayout?.visibility = View.GONE
                activity.setSecureScreen(true)
            }
        }
    }
}
