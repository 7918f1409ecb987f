package game.binding

import android.content.DialogInterface
import android.webkit.JsResult

class DialogClickListener(
    val type: Int,
    val payload: Any
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        // Type 0 confirms a JavaScript dialog; any other type passes dialog and button on to
        // the payload's own click listener.
        when (type) {
            0 -> (payload as JsResult).confirm()
            else -> (payload as DialogInterface.OnClickListener).onClick(dialog, which)
        }
    }
}
