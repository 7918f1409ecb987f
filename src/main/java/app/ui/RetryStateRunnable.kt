/*
 * Switches a BaseFragment's connection overlay, when run, between a failure state with a retry
 * button and a fully hidden state. Both branches find the overlay views again, store them in the
 * fragment's fields and dismiss and drop its baseViewModel. Each branch then sets visibility and
 * calls setWindowFlagEnabled(true).
 */
package app.ui

import android.view.View
import app.ui.common.setClick
import com.evneren.vbnine.R

/**
 * Updates the connection layouts of [fragment]: type 0 shows the failure state with its
 * retry button, any other type hides all connection layouts.
 */
class RetryStateRunnable(val fragment: BaseFragment, val type: Int) : Runnable {

    override fun run() {
        if (type == 0) fragment.apply {
            rootLayout = view?.findViewById(R.id.connectionRootLayout)
            topLayout = view?.findViewById(R.id.loadingLayout)
            middleLayout = view?.findViewById(R.id.emptyLayout)
            bottomLayout = view?.findViewById(R.id.failLayout)
            footerLayout = view?.findViewById(R.id.noInternetLayout)
            // retryButton is looked up only in this branch, so the hidden branch leaves its
            // earlier value in place.
            retryButton = view?.findViewById(R.id.retryButton)

            // Dismissing and then clearing the field means repeated runs dismiss the view model
            // only once.
            baseViewModel?.dismiss()
            baseViewModel = null

            rootLayout?.visibility = View.VISIBLE
            topLayout?.visibility = View.GONE
            middleLayout?.visibility = View.GONE
            bottomLayout?.visibility = View.VISIBLE
            footerLayout?.visibility = View.GONE

            // The listener receives the fragment, and the click is bound through the fragment's
            // disposeBag.
            retryButton?.setClick(disposeBag, RetryClickListener(this))
            setWindowFlagEnabled(true)
        } else fragment.apply {
            rootLayout = view?.findViewById(R.id.connectionRootLayout)
            topLayout = view?.findViewById(R.id.loadingLayout)
            middleLayout = view?.findViewById(R.id.emptyLayout)
            bottomLayout = view?.findViewById(R.id.failLayout)
            footerLayout = view?.findViewById(R.id.noInternetLayout)

            baseViewModel?.dismiss()
            baseViewModel = null

            // Setting the root layout to GONE hides the whole overlay, including the failure and
            // no-internet layouts.
            rootLayout?.visibility = View.GONE
            topLayout?.visibility = View.GONE
            middleLayout?.visibility = View.GONE
            bottomLayout?.visibility = View.GONE
            footerLayout?.visibility = View.GONE
            setWindowFlagEnabled(true)
        }
    }
}
