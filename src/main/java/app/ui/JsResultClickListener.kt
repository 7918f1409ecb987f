/*
 * Dialog button listener that answers a WebView JavaScript dialog: index 0 cancels the JsResult,
 * and any other index confirms it.
 */
package app.ui

import android.content.DialogInterface
import android.webkit.JsResult

class JsResultClickListener(private val jsResult: JsResult, private val index: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (index) {
            0 -> jsResult.cancel()
            else -> jsResult.confirm()
        }
    }
}
