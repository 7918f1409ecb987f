/*
 * Drives the currency and language picker. It loads the list into subjects and applies a
 * CurrencySelection by its indexes into that list. The chosen currency is saved as JSON in shared
 * preferences and on the session, and events go out to the screen. For a logged-in member the
 * change goes through a server call, whose success and error are routed to CurrencySelectHandler
 * and CurrencyErrorHandler.
 */
package app.auth

import android.app.Application
import app.core.SessionManager
import app.model.CurrencySelection
import app.ui.BaseViewModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.Currency
import com.google.gson.Gson
import app.repository.MainRepository
import app.callback.CallbackDispatcher
import app.login.VelviVioInput
import app.ui.ObserverDispatcher
import com.evneren.vbnine.server.response.RootResponse

class CurrencyViewModel(
    application: Application,
    sessionManager: SessionManager,
    repo: MainRepository
) : BaseViewModel(application) {
    val repository = repo
    val sessionManager = sessionManager
    val isProcessing = SubjectFactory.createWithValue(false)
    val currencyList = SubjectFactory.create<ArrayList<Currency>>()
    val selectedCurrency = SubjectFactory.create<Currency>()
    val currencySelectionEvent = SubjectFactory.createEvent<CurrencySelection>()
    val currencyChangedEvent = SubjectFactory.createEvent<Currency>()
    val navigateEvent = SubjectFactory.createEvent<Unit>()

    fun selectCurrency(c: CurrencySelection) {
        // currencyList must be loaded before this runs. With no list nothing is applied, and an
        // index outside the list throws from ArrayList.get.
        val obj = currencyList.value?.get(c.currencyIndex)

        // For currencyIndex 1 and languageIndex 0, the id of the second currency's first language
        // becomes selectedLanguage; a null language list leaves it null.
        val languageName = obj?.language?.get(c.languageIndex)?.id

        obj?.let { currency ->
            currency.selectedLanguage = languageName
            val jsonCurrency = Gson().toJson(currency)
            sessionManager.sharedPreference.putString("SELECTED_COUNTRY_AND_CURRENCY", jsonCurrency)
            sessionManager.selectedCurrency = currency
            currencyChangedEvent.onNext(currency)
        }
    }

    /**
     * Start loads the selected currency and the list. A picked language is applied at once for a
     * guest; a logged-in member is asked first (currencySelectionEvent), and a confirmed change logs
     * out before it is applied.
     */
    fun setupInput(input: VelviVioInput) {
        // Ties this view model's subscriptions to the input's dispose bag.
        disposeBag.onNext(input.disposeBag)
        input.initSubject.subscribeWithConsumer(CallbackDispatcher(15, this))
        input.regionSubject.subscribeWithConsumer { selection ->
            if (sessionManager.userCover?.accessToken.isNullOrEmpty()) {
                selectCurrency(selection)
                navigateEvent.onNext(Unit)
            } else {
                currencySelectionEvent.onNext(selection)
            }
        }
        input.languageSubject.subscribeWithConsumer(ObserverDispatcher(16, this))
    }

    fun handleCurrencyAfterLogout(response: RootResponse, selection: CurrencySelection) =
        CurrencySelectHandler(this, selection).invoke(response)

    fun handleCurrencyOnError(error: com.evneren.vbnine.server.response.ErrorInfo) = CurrencyErrorHandler(this).invoke(error)
}
