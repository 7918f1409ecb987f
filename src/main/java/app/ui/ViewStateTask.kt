/*
 * Runnable that switches a BaseFragment2 between its empty-state layouts and a loading dialog. It
 * writes the views it finds and the dialog back into the host's fields, so hideStates can undo
 * them later.
 */
package app.ui

import android.view.View
import app.ui.common.ViewUtils
import com.evneren.vbnine.R

// Task 0 shows the empty state and closes the loading dialog; any other task shows the loading dialog.
class ViewStateTask(val host: BaseFragment2, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val origin = BaseFragment2.CODE
                // The layouts are looked up again on every run. Once the view is gone they become
                // null, and the visibility changes below do nothing.
                host.connectionLayout = host.view?.findViewById(R.id.connectionRootLayout)
                host.loadingLayout = host.view?.findViewById(R.id.loadingLayout)
                host.emptyLayout = host.view?.findViewById(R.id.emptyLayout)
                host.failLayout = host.view?.findViewById(R.id.failLayout)
                host.noInternetLayout = host.view?.findViewById(R.id.noInternetLayout)
                host.overlayFragment?.let { dialog ->
                    dialog.dismiss()
                    host.overlayFragment = null
                }
                host.connectionLayout?.visibility = View.VISIBLE
                host.loadingLayout?.visibility = View.GONE
                host.emptyLayout?.visibility = View.VISIBLE
                host.failLayout?.visibility = View.GONE
                host.noInternetLayout?.visibility = View.GONE
                host.setKeepScreenOn(true)
            }
            else -> {
                val origin = BaseFragment2.CODE
                val active = host.overlayFragment
                // A dialog is created only when none is tracked or the tracked one is not added.
                // For example, a second showLoading while the first dialog is added changes
                // nothing.
                if (active == null || !active.isAdded) {
                    val overlay = LoadingDialogFragment()
                    host.overlayFragment = overlay
                    ViewUtils.showDialog(overlay, host.childFragmentManager)
                    host.setKeepScreenOn(false)
                }
            }
        }
    }
}
