/*
 * Answers a page's JavaScript alert and confirm calls with native AlertDialogs built on the
 * activity. Each dialog's buttons or cancel action resolve the JsResult the page is waiting on.
 * Each dialog also gets a show listener that tints its buttons. Page load progress is mirrored
 * into the activity's progress bar and its url field.
 */
package app.ui

import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.evneren.vbnine.R
import com.evneren.vbnine.base.BaseWebViewActivity

/**
 * Shows JavaScript alert and confirm dialogs and tracks page load progress for a web view activity.
 */
class ActivityWebChromeClient(
    val activity: BaseWebViewActivity,
) : WebChromeClient() {

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult,
    ): Boolean {
        AlertDialog.Builder(activity).apply {
            setTitle(url)
            setMessage(message)
            setPositiveButton(activity.getString(R.string.okay), JsResultClickListener2(result, 0))
            // Cancelling the alert, for example with the back key, still confirms it. The WebView
            // blocks the page's script until its JsResult is resolved.
            setOnCancelListener { result.confirm() }
        }.create().apply {
            // Kind 0 of this listener tints only the positive button, which suits a dialog that
            // has just the OK button.
            setOnShowListener(WebViewDialogColorListener(this, activity, 0))
            show()
        }
        // Returning true tells the WebView the client has handled the dialog, so it shows none of
        // its own.
        return true
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult,
    ): Boolean {
        AlertDialog
            .Builder(activity)
            .apply {
                setTitle(url)
                setMessage(message)
                setPositiveButton(
                    activity.getString(R.string.okay),
                    JsDialogClickListener(0, result),
                )
                setNegativeButton(activity.getString(R.string.cancel), JsResultClickListener(result, 0))
                // Dismissing the confirm dialog without a button resolves it as cancelled, so the
                // page's confirm() sees false.
                setOnCancelListener { result.cancel() }
            }.create().apply {
                // Kind 0 tints both buttons, since the confirm dialog has OK and Cancel.
                setOnShowListener(AccentColorDialogListener(this, activity, 0))
                show()
            }
        return true
    }

    /**
     * Prompts keep the default WebChromeClient handling.
     */
    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?,
    ): Boolean = super.onJsPrompt(view, url, message, defaultValue, result)

    override fun onProgressChanged(
        view: WebView,
        newProgress: Int,
    ) {
        // A value of 100 hides the bar. A value such as 45 shows the bar if it is hidden and sets
        // its progress to 45.
        if (newProgress >= 100) {
            activity.binding.progressBar.visibility = View.GONE
        } else {
            if (activity.binding.progressBar.visibility != View.VISIBLE) {
                activity.binding.progressBar.visibility = View.VISIBLE
            }
            activity.binding.progressBar.progress = newProgress
        }
        // The url is refreshed on every progress callback, so it follows redirects. It may be
        // null.
        activity.url = view.url
    }
}
