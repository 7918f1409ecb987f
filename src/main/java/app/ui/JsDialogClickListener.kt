/*
 * Dialog button listener that answers a WebView JavaScript dialog: index 0 or 1 confirms the
 * JsResult, and any other index cancels it. target must be a JsResult, otherwise the cast throws.
 */
package app.ui

import android.content.DialogInterface
import android.webkit.JsResult

class JsDialogClickListener(private val index: Int, private val target: Any) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (index) {
            0 -> (target as JsResult).confirm()
            1 -> (target as JsResult).confirm()
            else -> (target as JsResult).cancel()
        }
    }
}
