package app.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import app.binding.WebDualBinding

/**
 * The chrome client of an announcement's web views: a video the page plays full screen is laid
 * over the announcement, which comes back when the video leaves full screen.
 */
class ContentChromeClient(private val binding: WebDualBinding) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second request while one is shown replaces nothing: the new one is closed at once.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        binding.contentLayout.visibility = View.GONE
        binding.rootView.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        binding.rootView.removeView(view)
        binding.contentLayout.visibility = View.VISIBLE
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}

/** The video announcement's web view uses the same full-screen handling. */
typealias VideoChromeClient = ContentChromeClient
