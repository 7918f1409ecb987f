package com.evneren.vbnine.module.game.ui.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.ui.BaseActivity
import app.ui.ConnectionStateUpdater
import app.ui.JsDialogClickListener
import app.ui.JsResultClickListener2
import app.ui.RetryStateUpdater
import app.ui.WebViewDialogColorListener
import game.binding.BrowserDialogListener
import game.binding.DialogClickListener
import com.evneren.vbnine.R
import app.binding.WebViewLayoutBinding
import app.ui.common.setOnDebouncedClick
import app.ui.common.toVisibility
import java.lang.reflect.InvocationTargetException
import android.view.View.OnTouchListener
import org.koin.android.ext.android.inject
import app.core.ConnectivityChecker

class GameBrowserActivity : BaseActivity() {

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    private lateinit var binding: WebViewLayoutBinding
    /**
     * Holds the view the page hands over for fullscreen. GameWebChromeClient sets and clears it,
     * and a non-null value means fullscreen is showing.
     */
    private var customView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        url = intent.getStringExtra("URL")
        stringExtra = intent.getStringExtra("STRING")

        binding = WebViewLayoutBinding.inflate(layoutInflater).apply {
            if (url?.startsWith("http://") != true && url?.startsWith("https://") != true) url = "http://$url"

            // The floating close button is shown only for the same fixed STRING value that selects
            // the iframe path and portrait orientation. Clicking it finishes the activity.
            closeMovableFloatingActionButton.visibility =
                (!stringExtra.isNullOrEmpty() && stringExtra == "awc_sexygaming_wallet").toVisibility()
            closeMovableFloatingActionButton.setCustomClickListener(this@GameBrowserActivity::finish)
            initLayout(this)
        }
        // setupWebView reads binding, so it must run after the inflation above has assigned it.
        setupWebView()
    }

    override fun getToolbarTitle(): String = ""

    /**
     * Configures and loads the WebView only when ConnectivityChecker reports a connection.
     * Otherwise it shows the retry state and wires the secondary button to run this method again,
     * so each retry checks connectivity afresh.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        with(binding) {
            // networkStatusLazy is a Koin lazy, so the checker is resolved the first time value is
            // read here.
            if (networkStatusLazy.value.isNetworkConnected()) {
                webContent.settings.apply {
                    javaScriptEnabled = true
                    loadsImagesAutomatically = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false
                    domStorageEnabled = true
                    databaseEnabled = true
                    // A wide viewport with overview mode lays the page out at its own viewport
                    // width, then zooms out so it fits the screen.
                    useWideViewPort = true
                    loadWithOverviewMode = true

                }
                webContent.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

                webContent.webChromeClient = chromeClient
                // Link navigations pass through ExternalLinkWebViewClient, which offers non-http
                // schemes to other apps.
                webContent.webViewClient = ExternalLinkWebViewClient()


                if (!stringExtra.isNullOrEmpty() && stringExtra == "awc_sexygaming_wallet"){
                    // The URL is HTML-escaped before it goes into the src attribute, so a quote or
                    // ampersand cannot end the attribute early. For example, "a&b" becomes
                    // "a&amp;b".
                    val src = url?.let { TextUtils.htmlEncode(it) }
                    val html =
                        "<iframe width=\"100%\" height=\"100%\" src=\"$src\" frameborder=\"0\"></iframe>"
                    // With a null base URL the iframe wrapper loads as data, and the game page
                    // itself loads inside the iframe from src.
                    webContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                }else{
                    webContent.loadUrl(url ?: "")
                }


                webContent.settings.apply {
                    javaScriptEnabled = true
                }
                // Page scripts can call jsInterface.backToApp() to close this activity. Bridge
                // methods are called on a WebView background thread, not on the UI thread.
                webContent.addJavascriptInterface(object : Any() {
                    @JavascriptInterface
                    fun backToApp() {
                        finish()
                    }
                }, "jsInterface")
            }else {
                try {
                    // runOnUiThread runs the runnable at once when called on the UI thread, so an
                    // exception it throws surfaces here and is printed.
                    runOnUiThread(RetryStateUpdater(this@GameBrowserActivity, 0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // The retry click first runs ConnectionStateUpdater and then calls setupWebView
                // again, which may end up back in this branch if there is still no connection.
                secondaryButton?.setOnDebouncedClick {
                    try {
                        runOnUiThread(ConnectionStateUpdater(this@GameBrowserActivity, 0))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    setupWebView()
                }
            }
        }
    }


    /**
     * Leaves http and https links to the WebView and tries to open any other scheme, such as tel:,
     * as an ACTION_VIEW intent in another app.
     */
    inner class ExternalLinkWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (!URLUtil.isNetworkUrl(url)) {
                try {
                    var i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    i.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With component and selector cleared, resolution depends only on action,
                    // category and data.
                    i.component = null
                    i.selector = null
                    val matches = packageManager.queryIntentActivities(i, 0)
                    // Returning true tells the WebView the app took the link. Returning false when
                    // nothing matched lets the WebView handle it itself.
                    if (matches.size > 0) {
                        startActivity(i)
                        true
                    } else false
                } catch (e: ActivityNotFoundException) {
                    false
                }
            } else{
                false
            }
        }
    }

    /**
     * Built together with the activity. It touches binding only inside callbacks, and those run
     * after onCreate has inflated it.
     */
    private val chromeClient = GameWebChromeClient(this)

    override fun onBackPressed() {
        // Tears the WebView down before the activity finishes. onDestroy later repeats the same
        // four calls.
        binding.webContent.clearView()
        binding.webContent.freeMemory()
        binding.webContent.removeAllViews()
        binding.webContent.destroy()
        try {
            // Pauses the WebView through reflection
            val tmpClass = Class.forName("android.webkit.WebView")
            val webViewMethod = tmpClass.getMethod("onPause", null)
            webViewMethod.invoke(binding.webContent, null)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webContent.clearView()
        binding.webContent.freeMemory()
        binding.webContent.removeAllViews()
        binding.webContent.destroy()
    }

    /**
     * The back key steps back through the WebView's history and finishes only when there is no
     * earlier page. Returning true consumes the key-down event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.webContent.canGoBack()) {
                        binding.webContent.goBack()
                    } else {
                        finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Tells the WebView to stop extra processing such as animations while the activity is not
        // in the foreground.
        binding.webContent.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onRestoreInstanceState runs after onCreate, so the restored back/forward list replaces
        // the load that setupWebView started.
        binding.webContent.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.webContent.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView's back/forward list in the activity bundle for
        // onRestoreInstanceState.
        binding.webContent.saveState(outState)
    }

    override fun onStart() {
        // Set before super.onStart so the request is in place as the activity becomes visible:
        // portrait for the fixed STRING value, otherwise the system decides.
        requestedOrientation = if (!stringExtra.isNullOrEmpty() && stringExtra == "awc_sexygaming_wallet") {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onStart()
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }

    /**
     * This property initializer runs at construction, but Koin resolves the checker only when
     * value is first read.
     */
    private val networkStatusLazy = inject<ConnectivityChecker>()

    /**
     * Keeps the fullscreen state that onShowCustomView saves and onHideCustomView restores: the
     * WebView's callback, the previous system UI flags and the previous orientation.
     */
    class GameWebChromeClient(private val activity: GameBrowserActivity) : WebChromeClient() {
        private var customViewCallback: CustomViewCallback? = null
        private var originalSystemUiVisibility = 0
        private var originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Hides the bar at 100 and otherwise shows it with the current value, so 40 sets progress
        // to 40. Each update also copies the WebView's current URL into activity.url, but only
        // when the layout has a progress bar.
        override fun onProgressChanged(webView: WebView, progress: Int) {
            with(activity.binding) {
                if (progressBar != null) {
                    if (progress >= 100){
                        progressBar.visibility = View.GONE
                    }else{
                        if (progressBar.visibility != View.VISIBLE) progressBar.visibility = View.VISIBLE
                        progressBar.progress = progress
                    }

                    activity.url = webView.url
                }
            }
        }
        // Returning true tells the WebView the app handles the alert. The page's script stays
        // blocked until the button listener, or cancelling the dialog, resolves result.
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            // packageContext comes from BaseActivity. Cancelling the dialog confirms the result,
            // so the script resumes as if OK had been pressed.
            AlertDialog.Builder(activity.packageContext).apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(activity.getString(R.string.okay), JsDialogClickListener(1, result))
                setOnCancelListener { result.confirm() }
                create().apply {
                    setOnShowListener(BrowserDialogListener(this, activity))
                    show()
                }
            }
            return true
        }


        // Returning true means the dialog resolves result. OK goes to DialogClickListener with
        // this class's own DEFAULT_VALUE, Cancel goes to JsResultClickListener2, and backing out
        // of the dialog cancels, so the page's confirm() gets false.
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            AlertDialog.Builder(activity.packageContext).apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(activity.getString(R.string.okay), DialogClickListener(DEFAULT_VALUE, result))
                setNegativeButton(activity.getString(R.string.cancel), JsResultClickListener2(result, 1))
                setOnCancelListener { result.cancel() }
                create().apply {
                    setOnShowListener(WebViewDialogColorListener(this, activity , 1))
                    show()
                }
            }
            return true
        }

        // If a custom view is already showing, this call hides it instead of showing the new one,
        // and the new callback is not stored. On a first show it saves the UI flags, the
        // orientation and the callback for onHideCustomView, then adds the view with 48 dp of side
        // padding.
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (activity.customView != null) {
                onHideCustomView()
            } else {
                activity.customView = view
                originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
                originalOrientation = activity.requestedOrientation
                customViewCallback = callback
                val paddingPixel = activity.dimensionConverter.value.dpToPx(48f)
                val paddingPixelInt = paddingPixel.toInt()
                val decor = activity.window.decorView as FrameLayout
                activity.customView?.setBackgroundColor(activity.resources.getColor(R.color.color_black))
                activity.customView?.setPadding(paddingPixelInt, 0, paddingPixelInt, 0)
                // Index 1 puts the view after the decor's first child in drawing order, so the
                // decor must already have a child.
                decor.addView(activity.customView, 1)
                // Landscape follows the sensor either way round while fullscreen. onHideCustomView
                // puts back originalOrientation.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                // Immersive sticky fullscreen
                activity.window.decorView.setSystemUiVisibility(3846)
                activity.customView?.setOnTouchListener(FullscreenTouchListener(activity))
            }
        }

        // The page left fullscreen: the custom view goes, and the screen's flags and orientation
        // from before it come back.
        override fun onHideCustomView() {
            (activity.window.decorView as FrameLayout).removeView(activity.customView)
            activity.customView = null
            activity.window.decorView.setSystemUiVisibility(originalSystemUiVisibility)
            activity.requestedOrientation = originalOrientation
            // The WebView hears that the view is gone only after the window is restored. The
            // callback is then dropped, so a later hide cannot call it twice.
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }

        // On each touch-down it sets the same UI flags as onShowCustomView again. It returns
        // false, so the touch still reaches the view.
        class FullscreenTouchListener(private val activity: GameBrowserActivity) : OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> activity.window.decorView.setSystemUiVisibility(3846)
                }
                return false
            }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // Every console message is logged at the wtf level under the WebClient tag. The value
            // from super decides whether default handling also applies.
            Log.wtf("WebClient", consoleMessage?.message())
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            // Prompts keep the WebView's default behaviour.
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        companion object {
            const val DEFAULT_VALUE = 0

        }
    }

    /**
     * Null until onCreate sets it from the intent. Progress updates then replace it with the
     * WebView's current URL.
     */
    private var url: String? = null
    /**
     * Starts as an empty string. onCreate overwrites it with the extra, which may be null.
     */
    private var stringExtra: String? = ""

}
