/*
 * Fetches event campaigns for the session's language and currency, which are read again on each
 * call, and publishes them to events; the other streams are declared for the screen and are not
 * set in this class.
 */
package app.drawer

import android.app.Application
import app.api.ClaimApi
import app.core.SessionManager
import app.repository.CoreRepository
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.WebViewParams
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.EventCampaign
import com.evneren.vbnine.server.retrofit.RetrofitClient

class EventListViewModel(
    application: Application,
    val repo: CoreRepository,
    val sessionManager: SessionManager
) : BaseViewModel(application) {

    val loading = SubjectFactory.behavior(false)
    /** Whether a user is signed in; the event list publishes it before loading. */
    val isLoggedIn = SubjectFactory.behavior<Boolean>()
    val events = SubjectFactory.behavior<ArrayList<EventCampaign>>()
    val refreshEvent = SubjectFactory.event<Unit>()
    val navigationEvent = SubjectFactory.event<WebViewParams>()

    fun loadEvents() {
        viewState.accept(ViewState.LOADING)
        requestApi(
            RetrofitClient.retrofitProvider(ClaimApi::class.java).getEvents(
                sessionManager.selectedCurrency?.selectedLanguage,
                sessionManager.selectedCurrency?.currency
            ),
            { response ->
                if (checkResponse(response) && updateEmptyState(response.data)) {
                    response.data?.let { events.accept(it) }
                }
            },
            { error -> handleError(error) }
        )
    }
}
