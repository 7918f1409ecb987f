/*
 * Splash-screen view model: it fetches the app version and master data through requestApi and
 * reports the outcome through relays that the screen observes. bindInputs wires the screen's
 * triggers and the app event bus to dispatcher consumers, which call back into fetchAppVersion,
 * fetchMasterData or the relays. fetchMasterData stores the result in the session before
 * signalling, so listeners of either currency relay can read masterData.
 */
package app.auth

import android.app.Application
import com.evneren.vbnine.server.response.AppVersionCover
import com.evneren.vbnine.server.response.JsonGetKey
import com.evneren.vbnine.server.retrofit.RetrofitClient
import com.evneren.vbnine.util.DisposeBag
import app.core.AppInfo
import app.core.DeviceUuidManager
import app.core.EventBus
import app.core.SessionManager
import app.ui.common.orDefault
import app.api.AuthApi
import app.callback.CallbackDispatcher
import app.repository.AuthRepository
import app.ui.BaseViewModel
import app.ui.ObserverDispatcher
import app.ui.ObserverDispatcher2
import app.ui.TitleUpdateAction
import app.ui.ViewState
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable

class SplashViewModel(
    application: Application,
    val repository: AuthRepository,
    val sessionManager: SessionManager,
    val deviceManager: AppInfo,
    val eventSubscribeManager: EventBus,
    val deviceUuidManager: DeviceUuidManager,
) : BaseViewModel(application) {

    val versionText = BehaviorRelay.create<String>()
    val getKeySubject = PublishRelay.create<JsonGetKey>()
    /**
     * Behavior relay, so a late subscriber still receives the last version info.
     */
    val appVersionSubject = BehaviorRelay.create<AppVersionCover>()
    val noCurrencySubject = PublishRelay.create<Unit>()
    val hasCurrencySubject = PublishRelay.create<Unit>()
    /**
     * Starts false, so subscribers see false until a true is pushed, which SplashActionConsumer
     * does for ordinal 22.
     */
    val forceUpdateSubject = BehaviorRelay.createDefault<Boolean>(false)

    interface SplashInputs {
        // Nullable. bindInputs skips it when it is absent.
        val disposeBag: DisposeBag?
        val backTrigger: Observable<Unit>
        val skipTrigger: Observable<JsonGetKey>
        val startTrigger: Observable<Unit>
        val retryTrigger: Observable<Unit>
        val resumeTrigger: Observable<Unit>
    }

    fun fetchAppVersion() {
        val currency = sessionManager.selectedCurrency?.currency
        val lang = sessionManager.selectedCurrency?.selectedLanguage
        viewState.accept(ViewState.DISPLAY_LOADING)
        // Sends currency and language from the selected currency, both null when none is selected,
        // plus a fixed platform and version string.
        val request = RetrofitClient.retrofitProvider(AuthApi::class.java).a(currency, lang, "android", "2.4.0")
        requestApi(
            request,
            { response ->
                if (handleRootResponse(response)) {
                    // Nothing is emitted when the response is rejected or its data is null.
                    response.data?.let {
                        appVersionSubject.accept(it)
                    }
                }
            },
            { error -> handleError(error) }
        )
    }

    fun fetchMasterData() {
        viewState.accept(ViewState.DISPLAY_LOADING)
        // Falls back to "en" when no currency or language is selected.
        val lang = sessionManager.selectedCurrency?.selectedLanguage.orDefault("en")
        val id = deviceUuidManager.getDeviceId()
        val request = RetrofitClient.retrofitProvider(AuthApi::class.java)
            .c(lang, id)
        requestApi(
            request,
            { response ->
                if (handleRootResponse(response)) {
                    // Stored even when data is null. Whether a currency is selected then decides
                    // which relay fires.
                    sessionManager.masterData = response.data
                    if (sessionManager.selectedCurrency == null) {
                        noCurrencySubject.accept(Unit)
                    } else {
                        hasCurrencySubject.accept(Unit)
                    }
                }
            },
            { error -> handleError(error) }
        )
    }

    fun bindInputs(inputs: SplashInputs) {
        // A supplied bag is handed to the view model's disposeBag through accept.
        inputs.disposeBag?.let { disposeBag.accept(it) }
        inputs.resumeTrigger.subscribeWithConsumer(SplashActionConsumer(this, 0))
        inputs.startTrigger.subscribeWithConsumer(CallbackDispatcher(16, this))
        inputs.skipTrigger.subscribeWithConsumer(ObserverDispatcher2(16, this))
        inputs.retryTrigger.subscribeWithConsumer(TitleUpdateAction(18, this))
        inputs.backTrigger.subscribeWithConsumer(ObserverDispatcher(17, this))
        // App-wide events reach SplashActionConsumer kind 1, which can start the key request or a
        // master-data fetch.
        eventSubscribeManager.eventSubject.subscribeWithConsumer(SplashActionConsumer(this, 1))
    }
}
