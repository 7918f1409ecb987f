/*
 * Dialog button listener that cancels the held JavaScript result, whichever button index is
 * clicked.
 */
package app.dialog

import android.content.DialogInterface
import android.webkit.JsResult

class DialogClickListener(
    val result: JsResult,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        result.cancel()
    }
}
