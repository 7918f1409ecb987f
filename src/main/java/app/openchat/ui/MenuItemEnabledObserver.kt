/*
 * Enables the menu item when the observed value is true and disables it otherwise, including on
 * null.
 */
package app.openchat.ui

import android.view.MenuItem
import androidx.lifecycle.Observer

class MenuItemEnabledObserver<T>(private val doneMenuItem: MenuItem) : Observer<T> {

    override fun onChanged(value: T) {
        doneMenuItem.isEnabled = (value as Boolean?) ?: false
    }
}
