/*
 * Holds the withdraw screen state as relays that the screen reads. loadWithdrawInfo sets the view
 * state to loading, asks walletRepo for pre-withdrawal data, then fills the balance, rank limits
 * and bank list. Rate, withdrawn-limit and count texts are filled only for IDR. Errors go to
 * handleError. The reloadBanks subject runs the same load on each emission.
 */
package app.transfer

import android.app.Application
import app.core.EventBus
import app.core.SecureHasher
import app.core.SessionManager
import app.repository.AccountRepo
import app.repository.NetworkClient
import subjects.StateSubject as BehaviorRelay
import app.reactive.EventChannel
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import app.ui.common.UiUtils
import app.ui.common.ValidationError
import app.util.KeyBuilder
import com.evneren.vbnine.server.response.GetBankListCover
import com.evneren.vbnine.server.response.UserBanks

class WithdrawViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val walletRepo: NetworkClient,
    val accountRepo: AccountRepo,
    val signatureManager: SecureHasher,
    val eventSubscribeManager: EventBus
) : BaseViewModel(application) {

    val balanceText: BehaviorRelay<String> = SubjectFactory.create()
    val withdrawnLimitText: BehaviorRelay<String> = SubjectFactory.create()
    val withdrawCountText: BehaviorRelay<String> = SubjectFactory.create()
    val accountNumber: BehaviorRelay<String> = SubjectFactory.create()
    val accountError : BehaviorRelay<ValidationError> = SubjectFactory.create()
    val rankLimits = SubjectFactory.create<ArrayList<String>>()
    val rateText = SubjectFactory.create<String>()
    /**
     * Starts at -1 until a rank is chosen.
     */
    val selectedTimeRank = SubjectFactory.create<Int>(-1)
    val amountError : BehaviorRelay<ValidationError> = SubjectFactory.create()
    val banks = SubjectFactory.create<ArrayList<UserBanks>>()
    /**
     * Starts false, so loading is off before any request.
     */
    val loading: BehaviorRelay<Boolean> = SubjectFactory.create(false)
    val bankListEvent = SubjectFactory.createEvent<GetBankListCover>()
    val buttonEnabled = SubjectFactory.create<Boolean>()

    // Function to request withdrawal information and update the UI accordingly
    fun loadWithdrawInfo() {
        // Both values are null when no currency is selected, and both are passed to the request as
        // they are.
        val language = sessionManager.selectedCurrency?.selectedLanguage
        val selectedCurrency = sessionManager.selectedCurrency?.currency

        // Updating the general view state to loading
        viewState.accept(ViewState.LOADING)

        requestApi(
            walletRepo.preWithdrawal(language = language, currency = selectedCurrency),
            { withdrawalInfo ->
                if (checkResponse(withdrawalInfo)) {
                    // A missing balance is shown as 0.0 in the selected currency, with at most two
                    // fraction digits.
                    balanceText.accept(UiUtils.formatDecimal(withdrawalInfo?.data?.balance
                        ?: 0.0, currency = selectedCurrency, maxFractionDigits = 2))

                    // The list always has two entries in the order minimum, maximum. A missing
                    // bound becomes an empty string, so index 0 and index 1 keep their meaning.
                    val rankLimits = arrayOf(
                        withdrawalInfo?.data?.minimumWithdrawRank?.let {
                            UiUtils.formatDecimal(it, maxFractionDigits = 3)
                        } ?: "",
                        withdrawalInfo?.data?.maximumWithdrawRank?.let {
                            UiUtils.formatDecimal(it, maxFractionDigits =  3)
                        } ?: ""
                    )
                    this.rankLimits.accept(arrayListOf(*rankLimits))

                    // A missing bank list is sent as an empty list, so observers still get a
                    // value.
                    val bankList = withdrawalInfo?.data?.banks ?: arrayListOf()
                    banks.accept(bankList)

                    // For any currency other than IDR, these three relays are left as they were.
                    if (selectedCurrency == "IDR") {
                        // The rate text starts with "1 = ". If rateAmount is missing, a null is
                        // passed to KeyBuilder.join.
                        rateText.accept(KeyBuilder.join("1 = ", withdrawalInfo?.data?.rateAmount?.let { UiUtils.formatDecimal(it, currency = selectedCurrency, maxFractionDigits = 2)}))
                        // Formatted as "withdrawn / daily max". A missing amount counts as 0.0.
                        withdrawnLimitText.accept("${UiUtils.formatDecimal(withdrawalInfo?.data?.userWithdrawedAmount ?: 0.0, maxFractionDigits = 3)} / ${UiUtils.formatDecimal(withdrawalInfo?.data?.maxDailyWithdrawRank ?: 0.0, maxFractionDigits = 3)}")
                        // Counts are shown as "used / daily max", and a missing count becomes "0".
                        withdrawCountText.accept("${withdrawalInfo?.data?.userWithdrawedCount ?: "0"} / ${withdrawalInfo?.data?.maxDailyWithdrawTimeRank ?: "0"}")
                    }
                }
            },
            { err -> handleError(err) }
        )
    }
    /** Asks for the bank list again; the withdraw info (which carries the banks) is reloaded. */
    val reloadBanks: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>().also { subject ->
        subject.subscribe { loadWithdrawInfo() }
    }
}
