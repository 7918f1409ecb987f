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
}
