/*
 * Resolves a JsResult whichever dialog button is clicked. Kind 1 cancels it, while kind 0 and any
 * other value confirm it.
 */
package app.ui

import android.content.DialogInterface
import android.webkit.JsResult

class JsResultClickListener2(val result: JsResult, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        when (kind) {
            0 -> result.confirm()
            1 -> result.cancel()
            else -> result.confirm()
        }
    }
}
