/*
 * Shows a URL from the launching intent in a WebView. onCreate reads the "URL", "STRING" and "INT"
 * extras, adds an http scheme when one is missing, and sets the action bar title. When the device
 * is online, it configures the WebView and loads the URL. ExternalLinkClient then routes non-web
 * links to other apps.
 */
package com.evneren.vbnine.base

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebProgressBinding
import app.core.ConnectivityChecker
import app.ui.ActivityWebChromeClient
import app.ui.BaseActivity
import org.koin.android.ext.android.getKoinScope

/** The page's web view, under the name this screen uses. */
private val WebProgressBinding.webContent: WebView get() = webView

class BaseWebViewActivity : BaseActivity() {

    lateinit var binding: WebProgressBinding

    var url: String? = null
    private var stringExtra: String? = null
    private var intExtra: Int? = null

    private val featureFlagProvider: ConnectivityChecker by lazy { getKoinScope().get() }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WebProgressBinding.inflate(layoutInflater)
        initLayout(binding)

        intent.apply {
            url = getStringExtra("URL")
            stringExtra = getStringExtra("STRING")
            intExtra = getIntExtra("INT", -1)
        }

        if (!url!!.startsWith("http://") && !url!!.startsWith("https://")) url =
            "http://" + this.url

        val mActionBar = supportActionBar
        // "INT" defaults to -1 when absent, and then the plain "STRING" extra is the title; any
        // other value is treated as a string resource id.
        if (intExtra == -1) {
            mActionBar?.title = stringExtra
        } else {
            mActionBar?.title = intExtra?.let { getString(it) }
        }

        // When offline, nothing is configured or loaded and the page stays empty.
        if (featureFlagProvider.isNetworkConnected()) {
            binding.webContent.settings.javaScriptEnabled = true
            binding.webContent.settings.setLoadsImagesAutomatically(true)
            binding.webContent.settings.builtInZoomControls = true
            binding.webContent.settings.displayZoomControls = false
            binding.webContent.settings.domStorageEnabled = true
            binding.webContent.settings.setDatabaseEnabled(true)
            binding.webContent.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            binding.webContent.setWebChromeClient(ActivityWebChromeClient(this))
            binding.webContent.webViewClient = ExternalLinkClient()

            binding.webContent.loadUrl(url ?: "")
            val webSettings = binding.webContent.settings
            webSettings.javaScriptEnabled = true
        }
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun onStart() {
        // The orientation is reset before super.onStart so the screen can follow the device's
        // rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        super.onStart()

    }

    /**
     * Non-http(s) links, such as a tel: link, become an ACTION_VIEW intent. If some activity can
     * handle it, that activity starts and true stops the WebView from loading it. Otherwise, or if
     * the start fails, false lets the WebView handle the URL itself, as it does for every http(s)
     * link.
     */
    inner class ExternalLinkClient : WebViewClient() {
        @SuppressLint("QueryPermissionsNeeded")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (!URLUtil.isNetworkUrl(url)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    val list = packageManager.queryIntentActivities(intent, 0)

                    if (list.size > 0) {
                        startActivity(intent)
                        true
                    } else
                        false
                } catch (ex: ActivityNotFoundException) {
                    false
                }
            } else
                false
        }
    }
}
