/*
 * Switches a bottom-sheet fragment between loading and failure states. With kind 0 it shows a
 * LoadingDialogFragment and keeps it in dialogHelper. Any other kind dismisses that dialog, finds
 * the state layouts in the fragment's view, shows the failure state and wires the retry button.
 * The loading branch stores the dialog so the failure branch can later find and dismiss it.
 */
package app.ui

import android.view.View
import app.ui.common.bindRetry
import app.ui.common.showIfNeeded
import com.evneren.vbnine.R

class FragmentViewSetupRunnable(
    val fragment: BaseBottomSheetFragment,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val f = fragment
                // A new dialog is created only when none is stored or the stored one is no longer
                // added. This keeps repeated runs from stacking loading dialogs.
                if (f.dialogHelper == null || f.dialogHelper?.isAdded != true) {
                    LoadingDialogFragment().also {
                        f.dialogHelper = it
                        it.showIfNeeded(f.childFragmentManager)
                    }
                    f.maybeEnableScreenSecurity(savedInstanceState = false)
                }
            }
            else -> {
                val f = fragment
                // The views are looked up again on each run. If the fragment has no view, every
                // field becomes null and the safe calls below do nothing.
                f.headerLayout = f.view?.findViewById(R.id.connectionRootLayout)
                f.topLayout = f.view?.findViewById(R.id.loadingLayout)
                f.middleLayout = f.view?.findViewById(R.id.emptyLayout)
                f.contentLayout = f.view?.findViewById(R.id.failLayout)
                f.bottomLayout = f.view?.findViewById(R.id.noInternetLayout)
                f.primaryButton = f.view?.findViewById(R.id.retryButton)
                // The loading dialog is dismissed and its reference cleared, so the next loading
                // run creates a fresh one.
                f.dialogHelper?.let { it.dismiss(); f.dialogHelper = null }
                // Only connectionRootLayout and failLayout stay visible. The loading, empty and
                // no-internet layouts are hidden.
                f.headerLayout?.visibility = View.VISIBLE
                f.topLayout?.visibility = View.GONE
                f.middleLayout?.visibility = View.GONE
                f.contentLayout?.visibility = View.VISIBLE
                f.bottomLayout?.visibility = View.GONE
                // The retry binding uses the fragment's dispose bag, so its subscription shares
                // the fragment's disposal.
                f.primaryButton?.bindRetry(f.getDisposeBag(), RetryClickHandler2(f))
                f.maybeEnableScreenSecurity(savedInstanceState = true)
            }
        }
    }
}
