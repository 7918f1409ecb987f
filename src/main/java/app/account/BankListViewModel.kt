/*
 * Holds the bank data for a bank list screen. loadUserBanks fills userBanks at once from the
 * profile last stored on the session, for example by ProfileViewModel.loadProfile, without sending
 * a request. loadBankList shows the loading state and asks the repository for the selectable
 * banks. Its reply goes through BankListResponseHandler to bankListEvent, or through
 * ErrorInfoHandler2 on failure.
 */
package app.account

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.repository.AccountRepo
import com.jakewharton.rxrelay3.BehaviorRelay
import app.reactive.EventChannel
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory.createEvent
import app.ui.common.SubjectFactory.createRelay
import com.evneren.vbnine.server.response.GetBankListCover
import com.evneren.vbnine.server.response.UserBanks

class BankListViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val accountRepo: AccountRepo,

    val eventSubscribeManager: EventBus

) : BaseViewModel(application) {

    val userBanks: BehaviorRelay<ArrayList<UserBanks>> = createRelay()

    val bankListEvent: EventChannel<GetBankListCover> = createEvent()


    fun loadUserBanks() {
        val cover = sessionManager.myProfileData
        // A new list is emitted rather than the profile's own, so adding to or removing from one
        // does not change the other.
        val array: ArrayList<UserBanks> = ArrayList()

        // A null profile or a null bank list gives an empty list, so subscribers still receive a
        // value.
        array.addAll(cover?.userBanks ?: ArrayList())
        userBanks.accept(array)


    }

    /** Asks for the banks the user can add; BankListResponseHandler then raises bankListEvent. */
    fun loadBankList() {
        viewState.accept(ViewState.DISPLAY_LOADING)
        // Language and currency are both null when no currency is selected, and they are passed on
        // as null.
        requestApi(
            accountRepo.getBankList(sessionManager.selectedCurrency?.selectedLanguage, sessionManager.selectedCurrency?.currency),
            BankListResponseHandler(this),
            ErrorInfoHandler2(this)
        )
    }


}
