/*
 * Click handler that copies its stored value to the clipboard through
 * DropdownWidget.copyToClipboard, ignoring the clicked view.
 */
package app.zendavo.widget

import android.view.View

class AlternateClipboardCopyAction(
    private val widget: DropdownWidget,
    private val value: String
) : (View) -> Unit {

    override fun invoke(
        view: View,
    ) {
        DropdownWidget.copyToClipboard(widget, value)
    }

}
