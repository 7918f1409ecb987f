/*
 * Drives a profile screen. loadProfile fetches the profile, stores it on the session and spreads
 * its fields over relays: username, email and mobile flags, milestones, pending claim and a
 * derived verification status. Handlers such as ProfileResponseHandler2 and ProfileMessageHandler
 * call back into checkResponse and loadProfile, and the refresh, claim, copy and verify channels
 * carry UI events. After a successful load it publishes REFRESH_BANK, and the profile stored here
 * is what BankListViewModel.loadUserBanks reads.
 */
package app.account

import android.app.Application
import app.api.ProfileApi
import app.core.ActionIntent
import app.core.EventBus
import app.core.EventType
import app.core.SessionManager
import app.enums.VerificationStatus
import app.menu.MenuItem2
import app.repository.AccountRepo
import com.jakewharton.rxrelay3.BehaviorRelay
import app.reactive.EventChannel
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory.createEvent
import app.ui.common.SubjectFactory.createRelay
import com.evneren.vbnine.server.response.VerificationMilestoneData
import com.evneren.vbnine.server.retrofit.RetrofitClient

class ProfileViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepo,
    val eventSubscribeManager: EventBus
) : BaseViewModel(application) {

    // Verification
    val verificationStatus: BehaviorRelay<VerificationStatus> = createRelay()
    val username: BehaviorRelay<String> = createRelay("-")
    val mobileVerifyRequired: BehaviorRelay<Boolean> = createRelay()
    val mobileVerified: BehaviorRelay<Boolean> = createRelay(false)
    val emailVerified: BehaviorRelay<Boolean> = createRelay(false)
    val verificationMilestones: BehaviorRelay<ArrayList<VerificationMilestoneData>> = createRelay()
    val pendingClaimed: BehaviorRelay<Boolean> = createRelay(false)

    val bankList: BehaviorRelay<ArrayList<MenuItem2>> = createRelay()

    // Events
    val refreshTrigger: EventChannel<Unit> = createEvent()
    val claimTrigger: EventChannel<Unit> = createEvent()

    val copyTextEvent: EventChannel<String> = createEvent()
    val verifyEmailEvent: EventChannel<Unit> = createEvent()
    val verifyMobileEvent: EventChannel<Unit> = createEvent()
    val claimedEvent: EventChannel<Unit> = createEvent()
    val bankDetailEvent: EventChannel<Unit> = createEvent()

    fun loadProfile() {
        // Both values are null when no currency is selected, and they are sent as null.
        val lang = sessionManager.selectedCurrency?.selectedLanguage
        val currency = sessionManager.selectedCurrency?.currency

        viewState.accept(ViewState.LOADING)
        // The API is built directly from RetrofitClient rather than through repo.
        requestApi(
            RetrofitClient.retrofitProvider(ProfileApi::class.java).getProfile(lang, currency),
            { response ->

                if (checkResponse(response)) {
                    // The stored profile is overwritten with null when the reply has no data.
                    sessionManager.myProfileData = response.data

                    // A null username keeps the previous value, which starts as "-".
                    response.data?.user?.username?.let {
                        username.accept(it)
                    }

                    // Each flag treats null as false, so a missing field reads as unverified or as
                    // not required.
                    emailVerified.accept(response.data?.isEmailVerified == true)
                    mobileVerifyRequired.accept(response.data?.verifyMobile == true)
                    mobileVerified.accept(response.data?.isMobileVerified == true)

                    response.data?.verificationMilestoneData?.let { data ->
                        verificationMilestones.accept(data)
                    }

                    // The first matching branch wins. Example: claimed false, both verified,
                    // milestones at 3 of 5 gives PROGRESSING; all milestones complete gives
                    // REWARD; email false gives VERIFY whatever the milestones. Null data falls
                    // through to REWARD.
                    val status = when {
                        response.data?.rewardClaimed == true -> VerificationStatus.CLAIMED
                        response.data?.isEmailVerified == false || response.data?.isMobileVerified == false -> VerificationStatus.VERIFY
                        response.data?.isEmailVerified == true && response.data?.isMobileVerified == true -> {
                            // Any milestone whose value has not reached its total?
                            val hasUnfinished = response.data?.verificationMilestoneData?.any { m -> m?.value != m?.total } == true
                            if (hasUnfinished) VerificationStatus.PROGRESSING else VerificationStatus.REWARD
                        }
                        else -> VerificationStatus.REWARD
                    }
                    verificationStatus.accept(status)
                    pendingClaimed.accept(response.data?.pendingClaimed == true)
                    // Published last, after myProfileData is stored, so a listener that reloads
                    // banks from the session sees the new profile.
                    eventSubscribeManager.publish(ActionIntent(EventType.REFRESH_BANK))
                }

            },
            { handleError(it) }
        )
    }
    /** The profile handlers' name for checkResponse: with reloadOnSuccess set, a success also shows the reply's message. */
    fun checkResponse(rootResponse: com.evneren.vbnine.server.response.RootResponse?, reloadOnSuccess: Boolean): Boolean = handleRootResponse(rootResponse, showMessage = reloadOnSuccess)
}
