/*
 * Shows the VIP web page from the session's home cover inside a WebView, with a progress bar and
 * native dialogs for page alerts and confirms. The page url travels through a subject:
 * onViewCreated seeds it, and setupWebView adds a missing scheme and loads the url when the device
 * is online. When offline, it shows a no-connection snackbar whose action finishes the screen. On
 * the first offline attempt it also subscribes to network status, so every later emission runs
 * setupWebView again. LinkClient keeps http and https links in the WebView and hands other schemes
 * to an external activity, while ChromeClient turns page alerts and confirms into AlertDialogs
 * that resolve their JsResult.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.binding.FragmentVipBinding
import app.ui.AccentColorDialogListener
import app.ui.BaseFragment2
import app.ui.JsResultClickListener
import app.ui.JsResultClickListener2
import app.ui.common.SubjectFactory
import com.evneren.vbnine.R

class VipFragment : BaseFragment2() {

    internal lateinit var binding: FragmentVipBinding
    /**
     * Holds the current page url; setupWebView reads it with !!, so onViewCreated must emit before
     * the first load.
     */
    private val url = SubjectFactory.createSubject<String>()
    /**
     * Created once per fragment, so every reload reuses the same client.
     */
    private val chromeClient = ChromeClient(this)
    /**
     * Keeps the network status observer from being registered more than once across repeated
     * offline attempts.
     */
    private var networkObserved = false

    //region override fun

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // make sure you call super's implementation!
        super.onViewCreated(view, savedInstanceState)

        // A missing cover or url falls back to an empty string, so the subject always holds a
        // value for setupWebView.
        val vipUrl = sessionLazy.value.homeCover?.vipUrl ?: ""
        url.onNext(vipUrl)
        setupWebView()
    }

    //endregion

    //region WebView

    /** Loads the VIP page again, as the retry of the offline screen does. */
    fun reload() = setupWebView()

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView() {
        val webView = binding.webContent
        val vipUrl = url.value!!
        val httpProtocol = "http://"
        val httpsProtocol = "https://"
        val stringBuffer = StringBuffer(vipUrl)

        // Default to http when the url has no scheme
        if (!vipUrl.startsWith(httpProtocol) && !vipUrl.startsWith(httpsProtocol)) {
            stringBuffer.insert(0, httpProtocol)
            url.onNext(stringBuffer.toString())
        }

        // Nothing is loaded while offline; the else branch waits for network status instead.
        val hasInternet = connectivityLazy.value.isNetworkConnected()
        if (hasInternet) {
            webView.settings.run {

                javaScriptEnabled = true
                loadsImagesAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
                databaseEnabled = true
                webView.scrollBarStyle =
                    WebView.SCROLLBARS_INSIDE_OVERLAY
                // The clients are attached before loadUrl, so the first page already gets progress
                // updates and link handling.
                webView.webChromeClient = chromeClient
                webView.webViewClient =
                    LinkClient()
                // Reads the subject again so the scheme-prefixed url is loaded, not the local
                // vipUrl.
                webView.loadUrl(url.value ?: "")
                javaScriptEnabled = true
                webView.addJavascriptInterface(JsInterface(), "jsInterface")
            }
        } else {
            try {
                // The null check keeps requireActivity from throwing when the fragment is
                // detached; the catch covers failures while posting the snackbar.
                if (activity != null) {
                    requireActivity().runOnUiThread {
                        showErrorSnackBar(getString(R.string.err_no_connection)) {
                            finish()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each later network status emission calls setupWebView, which either loads the page
            // once connected or shows the snackbar again.
            if (!networkObserved) {
                networkObserved = true
                observe(networkStatus) {
                    setupWebView()
                }
            }
        }
    }

    private inner class LinkClient : WebViewClient() {
        @SuppressLint("QueryPermissionsNeeded")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false for http and https lets the WebView load the page itself.
            if (URLUtil.isNetworkUrl(url)) {
                return false
            }
            // Other schemes, such as tel: or mailto:, are offered to an external activity;
            // returning true means the WebView does not load them.
            return try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                // Does not throw ActivityNotFoundException only if PackageManager can resolve the Intent
                // by checking if at least one Activity can do it successfully.
                val list = requireActivity().packageManager
                    .queryIntentActivities(intent, 0)
                // The intent is started only when at least one activity resolves it; otherwise
                // false leaves the url to the WebView.
                if (list.size > 0) {
                    startActivity(intent)
                    true
                } else {
                    false
                }
            } catch (e: ActivityNotFoundException) {
                // No apps can handle the action
                false
            }
        }
    }

    /**
     * Nested class holding the fragment explicitly; its callbacks read fragment.binding, which is
     * lateinit and set in onCreateView.
     */
    private class ChromeClient(private val fragment: VipFragment) : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            val progressBar = fragment.binding.progressBar

            // Progress of 100 or more hides the bar; for example, 40 shows the bar at 40, and 100
            // hides it.
            if (newProgress >= 100) {
                progressBar.visibility = View.GONE
            } else {
                // Visibility is written only when it actually changes.
                if (progressBar.visibility != View.VISIBLE) {
                    progressBar.visibility = View.VISIBLE
                }
                progressBar.progress = newProgress
            }
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult,
        ): Boolean {
            val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.requireContext()).apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(fragment.getString(R.string.okay), JsResultClickListener(result, 1))
                // Dismissing with back or an outside touch also resolves the JsResult, so the
                // page's alert call is not left waiting.
                setOnCancelListener { result.cancel() }
            }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.setOnShowListener(
                AccentColorDialogListener(
                    alertDialog,
                    fragment,
                    1
                )
            )

            alertDialog.show()
            // Returning true tells the WebView that the app shows the dialog and will complete the
            // result itself.
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult,
        ): Boolean {
            val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.requireContext()).apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(
                    fragment.getString(R.string.okay),
                    JsResultClickListener2(result, 2)
                )
                // The negative button cancels the result, which the page sees as confirm returning
                // false.
                setNegativeButton(fragment.getString(R.string.cancel), DialogClickListener(result))
                setOnCancelListener { result.cancel() }
            }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.setOnShowListener(
                DialogShowListener(
                    alertDialog,
                    fragment
                )
            )

            alertDialog.show()
            return true
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?,
        ): Boolean {
            // Prompts fall back to the default WebChromeClient handling.
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }

    /**
     * Page scripts can call onError through the name jsInterface; it throws an Error carrying the
     * page's message.
     */
    class JsInterface {
        @JavascriptInterface
        fun onError(msg: String?) {
            throw Error(msg)
        }
    }

    //endregion
}
