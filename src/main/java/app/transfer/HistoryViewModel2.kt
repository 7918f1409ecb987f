/*
 * Drives the history screen. It loads the history types, selects the first, and publishes a
 * HistoryFragment set up with that type and the chosen date range. Until fetchHistoryMaster
 * succeeds, selectedHistoryType holds an empty placeholder, so openFilterScreen would pass that.
 * setupInput routes clicks and bus events to consumer objects, which act back on this view model.
 * fragmentState carries each new fragment to whatever observes it.
 */
package app.transfer

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.bankdialog.HistoryFragment
import app.core.EventBus
import app.core.SessionManager
import app.model2.DateModel
import app.model2.GetHistoryModel
import app.ui.BaseViewModel
import app.wallet.binding.HistoryBindings
import app.ui.SpinnerModel
import app.ui.SpinnerOutputModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import app.api.ApiService
import app.repository.NetworkClient
import com.evneren.vbnine.server.response.HistoryData
import com.evneren.vbnine.server.response.HistoryType
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import subjects.StateSubject

class HistoryViewModel2(
    application: Application,
    val sessionManager: SessionManager,
    val repository: NetworkClient,
    val eventSubscribeManager: EventBus,
) : BaseViewModel(application) {

    // ---- Behaviors ----

    val selectedHistoryType: StateSubject<HistoryType> = SubjectFactory.behavior(HistoryType("", ""))
    /**
     * Starts empty; fetchHistoryMaster replaces it wholesale with the server's list.
     */
    val historyTypes: StateSubject<ArrayList<HistoryType>> = SubjectFactory.behavior(ArrayList<HistoryType>())
    /**
     * Because of this empty DateModel, openFilterScreen sends empty from and to dates until a
     * range is picked.
     */
    val selectedFilter: StateSubject<DateModel> = SubjectFactory.behavior(DateModel("", ""))
    val fragmentState: BehaviorSubject<Fragment> = SubjectFactory.empty<Fragment>()
    val itemsState: BehaviorSubject<SpinnerOutputModel?> = SubjectFactory.empty()
    val selectedHistory: BehaviorSubject<HistoryData?> = SubjectFactory.empty()


    // Events
    val filterEvent: PublishSubject<DateModel?> = PublishSubject.create<DateModel?>()
    val navigationEvent: StateSubject<SpinnerModel> = SubjectFactory.event<SpinnerModel>()
    val loadEvent: PublishSubject<Unit> = PublishSubject.create<Unit>()
    val historyClickEvent: StateSubject<HistoryData> = SubjectFactory.event<HistoryData>()
    val refreshEvent: PublishSubject<Unit> = PublishSubject.create<Unit>()
    val messageEvent: StateSubject<String> = SubjectFactory.event<String>()


    /**
     * Wires the history screen's inputs: the type filter opens the type picker, the date button
     * the date range picker, live chat the LINE link or chat, and bus events the picked type or
     * the clicked record.
     */
    fun setupInput(input: HistoryBindings) {
        // The second argument is a mode number given to each consumer; the same consumer class is
        // bound with 0 here and with 1 for bus events.
        bind(input.filterClicks(), HistoryTypeConsumer(this, 0))
        bind(input.dateClicks(), PopupConsumer(this, 1))
        bind(input.liveChatClicks(), LineUrlConsumer(this, 1))
        bind(eventSubscribeManager.eventSubject, HistoryTypeConsumer(this, 1))
    }

    fun fetchHistoryMaster() {
        val api = ApiService::class.java
        val repoProvider = RetrofitClient.retrofitProvider(api)

        // Read fresh from the session on each call; both are null when no currency is selected.
        val language = sessionManager.selectedCurrency?.selectedLanguage
        val currency = sessionManager.selectedCurrency?.currency
        viewState.onNext(ViewState.LOADING)
        val observable = repoProvider.getHistoryMaster(
            language,
            currency,
            "",
            1,
            "",
            ""
        )

        requestApi(observable, { response ->
            if (checkResponse(response)) {
                val historyType = response.data?.historyType
                if (historyType != null) {
                    historyTypes.onNext(historyType)

                    // Reads the first entry back from the subject; an empty list keeps the
                    // previous selection, which is still the placeholder on first load.
                    val first = historyTypes.value?.firstOrNull()
                    if (first != null) {
                        selectedHistoryType.onNext(first)
                    }
                    // Runs only when the response carried a type list, so a missing list opens no
                    // fragment.
                    openFilterScreen()
                }
            }
        }, { err -> handleError(err) })
    }

    fun openFilterScreen() {
        // Built fresh on each call from the current selections, so opening again picks up a
        // changed type or range.
        val m = GetHistoryModel()
        m.historyType = selectedHistoryType.value
        m.fromDate = selectedFilter.value?.fromDate
        m.toDate = selectedFilter.value?.toDate

        // putSerializable requires GetHistoryModel to be Serializable; the model is stored under
        // the key OBJECT.
        fragmentState.onNext(HistoryFragment().apply { arguments = Bundle().apply { putSerializable("OBJECT", m) } })
    }
}
