package app.transfer

import android.app.Application
import app.api.ApiService
import app.core.EventBus
import app.core.SessionManager
import app.model2.GetHistoryModel
import app.repository.NetworkClient
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.HistoryData
import com.evneren.vbnine.server.retrofit.RetrofitClient
import subjects.StateSubject as a_2

class HistoryViewModel(
    application: Application, val sessionManager: SessionManager,
    val repository: NetworkClient, val eventSubscribeManager: EventBus
) : BaseViewModel(application) {
    val selectedHistoryType: a_2<GetHistoryModel> = SubjectFactory.create()
    val historyItems: a_2<ArrayList<HistoryData>> = SubjectFactory.create()
    val pendingItems: a_2<ArrayList<HistoryData>> = SubjectFactory.create()
    val cachedItems: a_2<ArrayList<HistoryData>> = SubjectFactory.create()

    /** Load history data */
    fun loadHistory() {
        // A null selected currency leaves both the language and the currency null in the request.
        val selectedLanguage = sessionManager.selectedCurrency?.selectedLanguage
        val currencyCode = sessionManager.selectedCurrency?.currency
        // A first-page load restarts at page 1, clears isRefreshing and shows loading. Later pages
        // keep the current page number.
        if (isFirstPage.value == true) {
            pageNumber.onNext(1)
            isRefreshing.onNext(false)
            viewState.onNext(ViewState.LOADING)
        }
        requestApi(
            RetrofitClient.retrofitProvider(ApiService::class.java)
                .getHistoryMasterData(
                    lang = selectedLanguage,
                    currency = currencyCode,
                    historyTypeId = selectedHistoryType.value?.historyType?.id,
                    page = pageNumber.value,
                    fromDate = selectedHistoryType.value?.fromDate,
                    toDate = selectedHistoryType.value?.toDate
                ),
            { history ->
                if (handleResponse(history)) {
                    // Check if list is empty and handle pagination
                    if (updateEmptyState(history.data?.history?.data)) {
                        // Update pagination info
                        history.data?.history?.lastPage?.let {
                            // offset holds the last page number reported by the server.
                            offset.onNext(it.toInt())
                        }

                        // Increment page number
                        pageNumber.value?.let { pageNumber.onNext(it + 1) }

                        // Check whether more pages remain
                        isRefreshing.onNext((offset.value ?: 0) >= (pageNumber.value ?: 0))

                        // Append new history data to lists
                        history.data?.history?.data?.let {
                            // New items are appended only when updateEmptyState accepts the list.
                            appendList(it, pendingItems, cachedItems, historyItems)
                        }
                    }
                }
            },
            {
                handleError(
                    it
                )
            }
        )
    }

    /** The first page of the current type (replaces the shown list). */
    val historyList: a_2<ArrayList<HistoryData>> get() = pendingItems

    /** Each further page alone, to be appended to the shown list. */
    val loadMoreList: a_2<ArrayList<HistoryData>> get() = cachedItems

    /** True once the server has no more pages for the current type. */
    val lastPageEvent: io.reactivex.rxjava3.core.Observable<Boolean> get() = isRefreshing.map { !it }

    /** Picks the history type and date range, then loads its first page. */
    fun setHistoryModel(model: GetHistoryModel) {
        isFirstPage.onNext(true)
        HistoryDrawerConsumer(this, 0).accept(model)
    }

    /** Pull-to-refresh: starts again from the first page. */
    fun refresh() {
        isFirstPage.onNext(true)
        loadHistory()
    }

    /** Back on screen: a list already shown is loaded afresh (the first load comes with the model). */
    fun reload() { if (historyList.value != null) refresh() }

    /** After a failed request: the same page is asked for again. */
    fun retry() = loadHistory()

    /** The list end was reached: the next page is loaded. */
    fun loadMore() = loadHistory()

    /** Tells the history screen which record was clicked. */
    fun onItemClick(item: HistoryData) = eventSubscribeManager.publish(
        app.core.ActionIntent(app.core.EventType.HISTORY_DRAWER, android.content.Intent().putExtra("OBJECT", item))
    )
}
