/*
 * Shows a web page inside a bottom sheet. Factory.newInstance stores a title and a URL in the
 * arguments Bundle, and onCreate reads them back into fields. onViewCreated then fills in the
 * title, adds a scheme to the URL if it has none and loads it through setupWebView.
 * Pull-to-refresh calls setupWebView again, so each refresh reloads the same url field. The two
 * inner clients share the binding: one drives the progress bar and the other hands non-network
 * links to other apps.
 */
package app.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebRefreshBinding
import app.core.ConnectivityChecker
import app.ui.BaseBottomSheetFragment
import app.ui.common.setOnClick
import app.ui.common.toVisibility
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject

/**
 * Bottom sheet that shows a push-notification URL inside a WebView.
 */
class PushBrowserFragment : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView. onViewCreated, setupWebView and both inner clients read it, so none of
     * them may run before the view is inflated.
     */
    lateinit var binding : WebRefreshBinding

    /**
     * Filled from the arguments in onCreate. A null value leaves the title view empty.
     */
    private var title: String? = null
    private var url: String? = null

    /**
     * Invoked after the close button dismisses the sheet; when it is null, nobody is told.
     */
    var onCloseListener: (() -> Unit)? = null

    private val networkChecker: ConnectivityChecker by inject()

    // region LifeCycle
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener (BottomSheetShowListener())

        return dialog

    }

    private fun setupWebView() {

        // A swipe-started refresh is ended here, before the network check, so the spinner stops
        // even when nothing is reloaded.
        binding.refreshLayout.let { swipeRefreshLayout ->
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
        }

        // Offline, the WebView is neither configured nor reloaded and keeps whatever it showed
        // before.
        if (!networkChecker.isNetworkConnected()) return

        binding.webView.apply {

            // enable javascript
            settings.javaScriptEnabled = true

            // makes sure you can get an image, if not set
            // you might see the alternative text
            settings.loadsImagesAutomatically = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false

            // enable DOM storage
            settings.domStorageEnabled = true

            // enable the database storage API
            settings.databaseEnabled = true

            // scrollbars overlay the content
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            // Page progress feeds the progress bar, and link taps go through UrlOverrideClient,
            // which decides whether the WebView or another app opens them.
            webChromeClient = ProgressChromeClient()
            webViewClient = UrlOverrideClient()

            // load the page URL
            loadUrl(this@PushBrowserFragment.url.orEmpty())
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate, so it runs before the framework calls onCreateDialog.
        setupDialog()

        // Read the fragment arguments
        arguments?.let { arVal ->
            arVal.getString("STRING")?.let { title = it }
            // The keys must match those written by Factory.newInstance; a missing key leaves the
            // field null.
            arVal.getString("STRING2")?.let { url = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        dialog?.window?.setBackgroundDrawable((ColorDrawable(Color.TRANSPARENT)))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Inflated without a parent, because the dialog hosts the returned root.
        binding = WebRefreshBinding.inflate(layoutInflater, null, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            title.let {
                titleTextView.text = it
            }

            // With no URL, nothing is loaded and no share action is attached; only the refresh and
            // close handlers from finally are set.
            if (url.isNullOrEmpty()) {
                val activity = requireActivity()
                activity.runOnUiThread {
                }
            } else {
                // add a scheme to URLs that have none
                if (url?.startsWith("http://") != true && url?.startsWith("https://") != true) {
                    url = "http://$url"
                }

                setupWebView()

                // The share intent carries the final url as plain text and also uses it as the
                // chooser title.
                shareButtonImageView.setOnClick {
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, url)
                    }
                    val shareIntent = Intent.createChooser(sendIntent, url)
                    startActivity(shareIntent)
                }
            }

            finally()
        }

    }

    /**
     * Wires refresh and close for both branches of onViewCreated, so they exist whether or not a
     * URL was given.
     */
    private fun WebRefreshBinding.finally() {

        refreshLayout.setOnRefreshListener {
            setupWebView()
        }

        closeButtonImageView.setOnClick {
            // A null count stays null; otherwise each close lowers it by one, so 3 becomes 2.
            userSession.unreadCount = userSession.unreadCount?.minus(1)
            dismissSheet()
            onCloseListener?.invoke()
        }
    }

    companion object {

        /**
         * Used both as the flags passed to queryIntentActivities and as the count that the list of
         * matches must exceed.
         */
        const val DEFAULT_FLAG2: Int = 0

        object Factory {

            /**
             * Writes the STRING and STRING2 keys that onCreate reads; null values are stored and
             * read back as null.
             */
            @JvmStatic
            fun newInstance(
                title: String?,
                url: String?
            ): PushBrowserFragment {
                return PushBrowserFragment().apply {
                    this.arguments = Bundle().apply {
                        putString("STRING", title)
                        putString("STRING2", url)
                    }

                }
            }
        }
    }

    // endregion

    //region Inner Classes
    private inner class ProgressChromeClient() : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, progress: Int) {
            super.onProgressChanged(view, progress)
            with(binding) {
                // Visibility follows whether progress is below 100, so 45 gives the true case and
                // 100 the false one.
                progressBar.visibility = (progress < 100).toVisibility()
                progressBar.progress = progress
            }

        }
    }

    private inner class UrlOverrideClient() : WebViewClient() {

        /**
         * http and https links return false so the WebView loads them itself. Other schemes, such
         * as mailto:, go to a matching app and return true, or fall back to the WebView when no
         * activity matches or starting it fails.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                    val pm: PackageManager = requireActivity().packageManager
                    val infos: List<ResolveInfo> = pm.queryIntentActivities(
                        intent,
                        DEFAULT_FLAG2
                    )
                    // At least one resolving activity is required before starting; with none,
                    // returning false leaves the URL to the WebView.
                    if (infos.size > DEFAULT_FLAG2) {
                        startActivity(intent)
                    } else {
                        return false
                    }
                } catch (ignored: ActivityNotFoundException) {
                    return false
                }

                return true
            }
            else return false

        }
    }
    // endregion
    /** The session that counts the push notifications still open. */
    private val userSession get() = userSessions

    /** Gives the sheet its bottom-sheet style, before the dialog is made. */
    private fun setupDialog() = setupBottomSheet()
}
