/*
 * Loads the pre-transfer summary for the balance sheet: loadPreTransfer sets the loading state and
 * requests it with the session's language and currency. On an accepted response it posts the total
 * turnover and the per-game balances; errors go to handleError. events binds the sheet's
 * view-created, refresh and close inputs to these steps.
 */
package app.transfer

import android.app.Application
import app.api.ApiService
import app.core.SessionManager
import app.repository.NetworkClient
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.GameBalance
import com.evneren.vbnine.server.retrofit.RetrofitClient

class PreTransferViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: NetworkClient,
) : BaseViewModel(application) {

    val totalTurnover = SubjectFactory.createRelay<String>()
    val gameBalances = SubjectFactory.createRelay<ArrayList<GameBalance>>()

    val preTransferEvent = SubjectFactory.createEventChannel<com.evneren.vbnine.server.response.JsonPreTransfer>()

    fun loadPreTransfer() {
        viewState.accept(ViewState.LOADING)
        // Each call builds a fresh service from RetrofitClient and sends an empty string as the
        // third argument.
        requestApi(
            RetrofitClient.retrofitProvider(ApiService::class.java).getPreTransfer(
                sessionManager.selectedCurrency?.selectedLanguage,
                sessionManager.selectedCurrency?.currency,
                "",
            ),
            { response ->
                if (handleResponse(response)) {
                    // A null turnover turns into the text "null", since toString on a null
                    // receiver returns that string.
                    totalTurnover.accept(response.data?.totalTurnover.toString())

                    // Balances are posted only when updateEmptyState, given the possibly null
                    // list, returns true.
                    if (updateEmptyState(response.data?.gameBalance)) {
                        response.data?.gameBalance?.let { gameBalances.accept(it) }
                    }
                }
            },
            { errorInfo -> handleError(errorInfo) },
        )
    }
    /** Asks the balance sheet to close. */
    val closeEvent = SubjectFactory.createEventChannel<Unit>()

    /**
     * Wires the balance sheet: balances load once its view is ready and on each refresh click;
     * the close button closes it.
     */
    fun events(input: app.bankdialog.PopupActions) {
        bind(input.host.viewCreatedEvent) { loadPreTransfer() }
        bind(input.refreshClicks()) { loadPreTransfer() }
        bind(input.closeClicks()) { closeEvent.onNext(Unit) }
    }
}
