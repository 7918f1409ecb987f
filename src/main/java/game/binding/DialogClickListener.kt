package game.binding

import android.content.DialogInterface
import android.webkit.JsResult
import com.onesignal.notifications.internal.registration.impl.a_2

class DialogClickListener(
    val type: Int,
    val payload: Any
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        // Type 0 confirms a JavaScript dialog; any other type passes payload, dialog and button to
        // a_2.
        when (type) {
            0 -> (payload as JsResult).confirm()
            else -> a_2.b.a(payload as a_2, dialog, which)
        }
    }
}
