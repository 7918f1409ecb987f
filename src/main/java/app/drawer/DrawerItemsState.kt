package app.drawer

import app.model.MainPage
import app.ui.BaseFragment2

/**
 * The page selected on the main screen and the fragment shown for it.
 */
data class DrawerItemsState(val page: MainPage, val fragment: BaseFragment2) {
    val selectedPage: MainPage
        get() = page
}
