/*
 * Handles three MainViewModel actions picked by the constructor's branch index: a Boolean toggles
 * push subscription, one Unit forwards a logout request, and another Unit fetches the app
 * configuration. The network-facing branches show loading first and leave the outcome to the
 * subscribe calls or to the requestApi consumers.
 */
package app.drawer

import app.api.AppConfigApi
import app.ui.ViewState
import com.evneren.vbnine.server.retrofit.RetrofitClient
import app.push.OneSignalWrapper
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles push subscription, logout and app version actions from MainViewModel.
 */
class SessionActionHandler(
    private val owner: MainViewModel,
    private val branch: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                val checked = t as Boolean
                // The navigate event fires when the push wrapper is not initialized, but the
                // subscribe or unsubscribe below still runs in either case.
                if (OneSignalWrapper.getInstance().isInitialized.not()) {
                    owner.navigateEvent.accept(Unit)
                }

                if (checked) {
                    owner.viewState.accept(ViewState.DISPLAY_LOADING)
                    // disposeBag.value is force-unwrapped, so a null bag throws a
                    // NullPointerException here.
                    owner.oneSignalManager.subscribe(owner.disposeBag.value!!)
                } else {
                    owner.viewState.accept(ViewState.DISPLAY_LOADING)
                    owner.oneSignalManager.unsubscribe(owner.disposeBag.value!!)
                }
            }
            1 -> {
                val unit = t as Unit
                owner.logoutEvent.accept(unit)
            }
            else -> {
                val unit = t as Unit
                val currency = owner.sessionManager.selectedCurrency?.currency
                val language = owner.sessionManager.selectedCurrency?.selectedLanguage

                owner.viewState.accept(ViewState.DISPLAY_LOADING)
                // The request sends the selected currency and language, both null when no currency
                // is selected, plus fixed os and version strings; AppVersionHandler or
                // AppConfigErrorHandler receives the result.
                owner.requestApi(
                    RetrofitClient.retrofitProvider(AppConfigApi::class.java).getConfig(
                        currency = currency,
                        language = language,
                        os = "android",
                        version = "2.4.0"
                    ),
                    onSuccess = AppVersionHandler(owner),
                    onError = AppConfigErrorHandler(owner)
                )
            }
        }
    }
}
