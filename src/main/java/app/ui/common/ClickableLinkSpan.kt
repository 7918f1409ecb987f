package app.ui.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The index is the link's position among the matching spans that linkifyColor assigns.
 */
internal class ClickableLinkSpan(
    val index: Int,
    val callback: LinkClickEmitter?,
    val view: View
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Only the first link forwards its click
        if(index == 0) {
            callback?.invoke(view)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps the text's own style (no underline or link color)
    }
}
