/*
 * Switches a BaseFragment's connection overlay between a loading state and a no-internet state
 * when run. Each run finds the overlay views again in the fragment's current view and stores them
 * in the fragment's fields. It then dismisses and drops the fragment's baseViewModel and sets
 * which layout is visible. The loading state calls setWindowFlagEnabled(false), and the
 * no-internet state calls setWindowFlagEnabled(true).
 */
package app.ui

import android.view.View
import app.ui.common.setClick
import com.evneren.vbnine.R

/**
 * Updates the connection layouts of [fragment]: type 0 shows the loading state,
 * any other type shows the no-internet state with its retry button.
 */
class LoadingStateRunnable(val fragment: BaseFragment, val type: Int) : Runnable {

    override fun run() {
        if (type == 0) fragment.apply {
            // The lookups repeat on every run, and if the fragment has no view, the fields become
            // null and the visibility calls below do nothing.
            rootLayout = view?.findViewById(R.id.connectionRootLayout)
            topLayout = view?.findViewById(R.id.loadingLayout)
            middleLayout = view?.findViewById(R.id.emptyLayout)
            bottomLayout = view?.findViewById(R.id.failLayout)
            footerLayout = view?.findViewById(R.id.noInternetLayout)

            // Clearing the field after dismiss means a later run finds null and skips the dismiss.
            baseViewModel?.dismiss()
            baseViewModel = null

            rootLayout?.visibility = View.VISIBLE
            topLayout?.visibility = View.VISIBLE
            middleLayout?.visibility = View.GONE
            bottomLayout?.visibility = View.GONE
            footerLayout?.visibility = View.GONE
            setWindowFlagEnabled(false)
        } else fragment.apply {
            rootLayout = view?.findViewById(R.id.connectionRootLayout)
            topLayout = view?.findViewById(R.id.loadingLayout)
            middleLayout = view?.findViewById(R.id.emptyLayout)
            bottomLayout = view?.findViewById(R.id.failLayout)
            footerLayout = view?.findViewById(R.id.noInternetLayout)
            // reloadButton is looked up only in this branch, so a loading run leaves its earlier
            // value in place.
            reloadButton = view?.findViewById(R.id.noInternetRetryButton)

            baseViewModel?.dismiss()
            baseViewModel = null

            rootLayout?.visibility = View.VISIBLE
            topLayout?.visibility = View.GONE
            middleLayout?.visibility = View.GONE
            bottomLayout?.visibility = View.GONE
            footerLayout?.visibility = View.VISIBLE

            // The handler receives the fragment, and the click is bound through the fragment's
            // disposeBag.
            reloadButton?.setClick(disposeBag, RetryClickHandler(this))
            setWindowFlagEnabled(true)
        }
    }
}
