/*
 * Handles three Unit-triggered home actions on a HomeViewModel, selected by the constructor's
 * branch index: register-and-refresh, page selection and a login-dependent event.
 */
package app.drawer

import app.model.MainPage
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles home-related actions from HomeViewModel.
 */
class HomeActionHandler(
    private val owner: HomeViewModel,
    private val branch: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                val unit = t as Unit
                // The same Unit is relayed to both events, the register event first.
                owner.registerEvent.accept(unit)
                owner.refreshEvent.accept(unit)
            }
            1 -> {
                val unit = t as Unit
                // Selection is skipped when home is already current; a null drawer state counts as
                // not current, so home is selected.
                if (owner.drawerItemsState.value?.page != MainPage.HOME) {
                    owner.selectPage(MainPage.HOME)
                }
            }
            else -> {
                val unit = t as Unit
                // Only an explicit false asks for login; a null login state goes to the logged-in
                // home event.
                if (owner.isLoggedIn.value == false) {
                    owner.loginEvent.accept(Unit)
                } else {
                    owner.loggedInHomeEvent.accept(Unit)
                }
            }
        }
    }
}
