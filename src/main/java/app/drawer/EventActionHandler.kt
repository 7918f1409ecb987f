/*
 * Runs one of three drawer actions on a HomeViewModel, chosen by the branch index fixed at
 * construction, each fired by a Unit emission: branch 0 starts logout, branch 1 opens the event
 * page, and any other value routes by login state.
 */
package app.drawer

import app.ui.ViewState
import com.evneren.vbnine.server.body.LogoutParams
import app.model.MainPage
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles event-related actions from HomeViewModel.
 */
class EventActionHandler(
    private val owner: HomeViewModel,
    private val branch: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                val unit = t as Unit
                val param = LogoutParams().apply {
                    language = owner.sessionManager.selectedCurrency?.selectedLanguage
                    cur = owner.sessionManager.selectedCurrency?.currency
                }

                owner.viewState.accept(ViewState.DISPLAY_LOADING)
                // Loading is emitted before the call starts, and the outcome goes to
                // SessionClearHandler or DrawerErrorHandler, both given the same owner.
                owner.requestApi(
                    owner.repo.logout(param),
                    onSuccess = SessionClearHandler(owner),
                    onError = DrawerErrorHandler(owner)
                )
            }
            1 -> {
                val unit = t as Unit
                if (owner.drawerItemsState.value?.page != MainPage.EVENT) {
                    owner.selectPage(MainPage.EVENT)
                }
            }
            else -> {
                val unit = t as Unit
                // Only an explicit false asks for login; a null login state falls through to the
                // logged-in event.
                if (owner.isLoggedIn.value == false) {
                    owner.loginEvent.accept(Unit)
                } else {
                    owner.loggedInEvent.accept(unit)
                }
            }
        }
    }
}
