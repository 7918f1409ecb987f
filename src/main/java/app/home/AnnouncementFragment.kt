/*
 * Shows one announcement as HTML content, a single image or an embedded video. newInstance puts
 * the announcement in the arguments, and onCreate pushes it into announcementSubject, a
 * BehaviorSubject, so onViewCreated can read its latest value at once. onViewCreated picks a
 * branch by type, makes one of the three views visible and hides the other two. For video, the
 * second web view gets its settings, clients and iframe markup only while connectivityChecker
 * reports a connection. AnnouncementWebViewClient sends links that are not http or https to an
 * external activity.
 */
package app.home

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.Announcements
import app.ui.BaseFragment2
import app.ui.common.SubjectFactory
import app.binding.WebDualBinding
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.Serializable

/**
 * Reads a Serializable of type T from the bundle: on API 33 and above it uses the overload that
 * checks the class, and below it uses a safe cast, so a value of another class gives null instead
 * of throwing. Because T is erased, ArrayList<QuickActions> only checks ArrayList, not its
 * elements.
 */
inline fun <reified T : Serializable> Bundle.getSerializable(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getSerializable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    getSerializable(key) as? T
}

class AnnouncementFragment : BaseFragment2() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebDualBinding
    /**
     * Set only in the video branch and left null for the other types.
     */
    var videoHtml: String? = null
    /**
     * Stays empty when the arguments hold no announcement, and then value is null in
     * onViewCreated.
     */
    val announcementSubject: BehaviorSubject<Announcements> = SubjectFactory.createSubject()

    companion object {
        /** onCreate reads the announcement back under "OBJECT". */
        fun newInstance(announcement: Announcements) = AnnouncementFragment().apply {
            arguments = Bundle().apply { putSerializable("OBJECT", announcement) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no Announcements under the key, nothing is emitted.
        arguments?.let { args ->
            args.getSerializable<Announcements>("OBJECT")
                ?.let { announcementSubject.onNext(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = layoutInflater.inflate(R.layout.fragment_announcement_content, null, false).apply {
        // Binding is taken from the inflated root, so it is ready before onViewCreated runs.
        binding = WebDualBinding.bind(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when onCreate emitted nothing, and then no branch below matches.
        val announcement = announcementSubject.value
        val secondWebView = binding.secondWebView
        // The second web view is reset to a blank page on every view creation, before the video
        // branch may load into it.
        secondWebView.loadUrl("about:blank")

        // The match is exact and case-sensitive, and any other type, or null, leaves every view as
        // the layout inflates it.
        when(announcement?.type) {
            "content"->{
                binding.webView.visibility = View.VISIBLE
                binding.imageView.visibility = View.GONE
                binding.secondWebView.visibility = View.GONE
                binding.webView.settings.loadsImagesAutomatically = true
                binding.webView.settings.domStorageEnabled = true
                binding.webView.settings.databaseEnabled = true
                binding.webView.settings.builtInZoomControls = false
                binding.webView.settings.displayZoomControls = false
                // With the wide viewport and zoom off, the content is laid out to the web view's
                // own width.
                binding.webView.settings.useWideViewPort = false
                binding.webView.settings.setSupportZoom(false)
                binding.webView.settings.loadWithOverviewMode = true
                // The inline style caps images at the container width and keeps their ratio, so a
                // 1200 px wide image in a 400 px view is drawn 400 px wide with its height scaled
                // by the same factor. A null base URL means relative links in the content resolve
                // against about:blank.
                binding.webView.loadDataWithBaseURL(
                    null,
                    """<style>img{display: inline;height: auto;max-width: 100%}</style>""" + announcement.content,
                    "text/html", "UTF-8", null
                )
                binding.webView.webChromeClient = ContentChromeClient(binding)
            }
            "image"->{
                binding.webView.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
                binding.secondWebView.visibility = View.GONE
                // The image view is given the mobile variant of the announcement image.
                announcement.image?.mobile.let {
                    binding.imageView.setImageURI(it)
                }
            }
            "video"->{
                binding.webView.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.secondWebView.visibility = View.VISIBLE
                // The iframe fills the whole web view, and the video field is placed as is into
                // the embed path.
                videoHtml = "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/${announcement.video}" +
                        "\" frameborder=\"0\" allowfullscreen></iframe>"

                // When offline, nothing is loaded, so the visible second web view stays on the
                // blank page from above.
                if (connectivityChecker.isConnected()) {
                    // JavaScript is needed by the embedded player, which is why
                    // SetJavaScriptEnabled is suppressed on this method.
                    secondWebView.settings.javaScriptEnabled = true
                    secondWebView.settings.loadsImagesAutomatically = true
                    secondWebView.settings.builtInZoomControls = true
                    secondWebView.settings.displayZoomControls = false
                    secondWebView.settings.domStorageEnabled = true
                    secondWebView.settings.databaseEnabled = true
                    secondWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                    secondWebView.webChromeClient = VideoChromeClient(binding)
                    // Links opened from inside the player go through the client below.
                    secondWebView.webViewClient = AnnouncementWebViewClient()
                    secondWebView.loadDataWithBaseURL(null, videoHtml.orEmpty(), "text/html", "utf-8", null)
                }
            }
        }
    }

    /**
     * Declared inner so it can call the fragment's requireActivity and startActivity.
     */
    inner class AnnouncementWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // http and https URLs skip this block and return false, so the web view loads them
            // itself.
            if (!URLUtil.isNetworkUrl(url)) {
                try {

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Flags 0 asks for every activity that matches. An empty list falls through to
                    // false, so the web view still tries the URL.
                    val list: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(intent, 0)
                    if (list.size > 0) {
                        startActivity(intent)
                        return true
                    }
                } catch (e: ActivityNotFoundException) {

                }
            }
            // False lets the web view load the URL on its own.
            return false
        }
    }


}
