/*
 * Holds the auto-transfer screen's state as Rx subjects and fills it from two chained API calls.
 * loadAutoTransfer fetches the toggle status first. Only if that response passes checkResponse
 * does it format the session balance and request the latest history, whose items reach historyData
 * when updateEmptyState also agrees. refreshBalanceText switches balanceDisplay between the amount
 * and a masked placeholder by reading and flipping balanceVisible. Both requests take language and
 * currency from subjects seeded from the session when the view model is built.
 */
package app.transfer

import android.app.Application
import app.core.SecureHasher
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import app.ui.common.UiUtils
import app.api.ApiService
import app.repository.NetworkClient
import com.evneren.vbnine.server.response.HistoryData
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import subjects.StateSubject

class AutoTransferViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: NetworkClient,
    val signatureManager: SecureHasher,
) : BaseViewModel(application) {

    /**
     * Seeded once from the session at construction. The requests read these subjects, so a later
     * session change is used only if it is pushed here.
     */
    val selectedLanguage: BehaviorSubject<String?> = SubjectFactory.behavior(sessionManager.selectedCurrency?.selectedLanguage)
    val currencyCode: BehaviorSubject<String?> = SubjectFactory.behavior(sessionManager.selectedCurrency?.currency)

    // Auto-transfer toggle
    val autoTransferEnabled: StateSubject<Boolean> = SubjectFactory.behavior(false)

    // Balance
    val balanceAmount: BehaviorSubject<String?> = SubjectFactory.empty<String?>()
    val balanceDisplay: BehaviorSubject<String?> = SubjectFactory.empty<String?>()
    /**
     * Read and flipped by refreshBalanceText: when true, the next call reveals the amount; when
     * false, it masks it.
     */
    val balanceVisible: StateSubject<Boolean> = SubjectFactory.behavior(false)

    // List
    val historyData: BehaviorSubject<ArrayList<HistoryData>?> = SubjectFactory.empty<ArrayList<HistoryData>?>()

    val postInProgress: BehaviorSubject<Boolean> = SubjectFactory.empty<Boolean>()
    val getInProgress: BehaviorSubject<Boolean> = SubjectFactory.empty<Boolean>()

    // Events
    val loadEvent: StateSubject<Unit> = SubjectFactory.event<Unit>()
    val historyClickEvent: StateSubject<HistoryData> = SubjectFactory.event<HistoryData>()
    val showBalanceEvent: StateSubject<Unit> = SubjectFactory.event<Unit>()
    val hideBalanceEvent: StateSubject<Unit> = SubjectFactory.event<Unit>()
    val enableEvent: StateSubject<Unit> = SubjectFactory.event<Unit>()
    val disableEvent: StateSubject<Unit> = SubjectFactory.event<Unit>()
    val confirmEvent: StateSubject<Unit> = SubjectFactory.event<Unit>()
    val cancelEvent: StateSubject<Unit> = SubjectFactory.event<Unit>()
    val messageEvent: PublishSubject<String?> = PublishSubject.create<String?>()

    fun loadAutoTransfer() {
        // Set before the status request; the history request sets LOADING instead.
        viewState.onNext(ViewState.DISPLAY_LOADING)
        val api = ApiService::class.java
        val clientProvider = RetrofitClient.retrofitProvider(api)
        val lang = selectedLanguage.value
        val curr = currencyCode.value
        val statusObs = clientProvider.getAutoTransfer(lang, curr)

        requestApi(statusObs, { response ->
            if (checkResponse(response)) {
                val autoTransfer = response.data?.autoTransfer
                // A missing flag leaves the toggle at its previous value, which is false on first
                // load.
                if (autoTransfer != null) {
                    autoTransferEnabled.onNext(autoTransfer)
                }

                // The balance comes from the session, not from this response; with no cover or no
                // balance, 0.0 is formatted.
                val balance = sessionManager.userCover?.balance ?: 0.0

                balanceAmount.onNext(UiUtils.formatAmount(balance))
                // With balanceVisible false at start, this first call shows the masked text and
                // sets the flag to true.
                refreshBalanceText()

                viewState.onNext(ViewState.LOADING)
                val msApi = ApiService::class.java
                val msProvider = RetrofitClient.retrofitProvider(msApi)
                val msLang = selectedLanguage.value
                val msCurr = currencyCode.value
                val msObs = msProvider.getLatestHistory(msLang, msCurr)

                // Sent only after a passing status response; a failure in either call goes to
                // handleError.
                requestApi(msObs, { historyResponse ->
                    if (checkResponse(historyResponse) && updateEmptyState(historyResponse.data)) {
                        historyResponse.data?.let { items ->
                            historyData.onNext(items)
                        }
                    }
                }, { err -> handleError(err) })
            }
        }, { err -> handleError(err) })
    }

    // Toggles between showing the balance and a masked placeholder
    fun refreshBalanceText() {
        val visible = balanceVisible.value == true
        val curr = sessionManager.selectedCurrency

        if (visible) {
            // Shows whatever balanceAmount last held, so it depends on loadAutoTransfer having
            // formatted the balance.
            balanceDisplay.onNext("${curr?.currency} ${balanceAmount.value}")
            balanceVisible.onNext(false)
        } else {
            balanceDisplay.onNext("${curr?.currency}  ******")
            balanceVisible.onNext(true)
        }
    }
}
