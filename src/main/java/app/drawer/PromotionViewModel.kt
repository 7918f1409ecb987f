/*
 * Loads the promotion list and its content-type filters for the session's currency and language,
 * and exposes them through behaviour relays and event channels for the promotion screen.
 * loadPromotions marks the view as loading and calls getPromotions with the selected content type.
 * Once handleRootResponse accepts the reply, it publishes the content types a single time and the
 * promotions on every load.
 */
package app.drawer

import android.app.Application
import app.core.EventBus
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.SpinnerModel
import app.ui.SpinnerOutputModel
import app.ui.ViewState
import app.ui.common.SubjectFactory
import app.api.AppConfigApi
import app.repository.MainRepository
import com.evneren.vbnine.server.response.PromoArr
import com.evneren.vbnine.server.response.PromoContentType
import com.evneren.vbnine.server.retrofit.RetrofitClient

class PromotionViewModel(
    application: Application,
    val eventSubscribeManager: EventBus,
    val sessionManager: SessionManager,
    private val repository: MainRepository,
) : BaseViewModel(application) {

    val isLoading = SubjectFactory.createBehaviorRelay(false)
    // The names the promotion list's click handler uses: the promotions, and the one a signed-in
    // member applies for through the transfer form.
    val promotions get() = promoArrs
    val selectedPromoEvent get() = applyEvent

    /** [loadPromotions], as the promotion list's refresh calls it. */
    fun fetchPromotions() = loadPromotions()
    val promoContentTypes = SubjectFactory.createBehaviorRelay<ArrayList<PromoContentType>>()
    /**
     * Starts from a placeholder PromoContentType, so loadPromotions always has a value to read the
     * id from.
     */
    val selectedPromoContentType = SubjectFactory.createBehaviorRelay(PromoContentType("", ""))
    val promoArrs = SubjectFactory.createBehaviorRelay<ArrayList<PromoArr>>()

    val promoState = SubjectFactory.createBehaviorRelay<SpinnerOutputModel>()
    val routeEvent = SubjectFactory.createEventChannel<SpinnerModel>()
    val promoArrEvent = SubjectFactory.createEventChannel<PromoArr>()
    val refreshEvent = SubjectFactory.createEventChannel<Unit>()
    val promoArrSelectEvent = SubjectFactory.createEventChannel<Pair<PromoArr, Int>>()

    /**
     * Language and currency are null when no currency is selected, and they are passed to the
     * request as they are. The API is fetched from RetrofitClient on every call.
     */
    fun loadPromotions() {
        val language =
            sessionManager.selectedCurrency?.selectedLanguage
        val currency =
            sessionManager.selectedCurrency?.currency
        viewState.onNext(ViewState.LOADING)
        requestApi(
            request = RetrofitClient.retrofitProvider(AppConfigApi::class.java).getPromotions(
                language = language,
                currency = currency,
                promoContentType = selectedPromoContentType.value?.id
            ),
            onSuccess = { json ->
                if (handleRootResponse(json)) {
                    // Content types are only filled in once, on the first successful load
                    if (promoContentTypes.value.isNullOrEmpty() &&
                        updateEmptyState(json.data?.promoContentType)
                    ) {
                        json.data?.promoContentType?.let { promoContentTypes.onNext(it) }
                    }
                    // The list is replaced on every accepted load; a null promoArr is published as
                    // an empty list whenever updateEmptyState returns true for it.
                    if (updateEmptyState(json.data?.promoArr)) {
                        promoArrs.onNext(json.data?.promoArr ?: arrayListOf())
                    }
                }
            },
            onError = { json ->
                handleError(json)
            }
        )
    }

    /** A signed-in member applies for this promotion (PromotionFragment opens the transfer form). */
    val applyEvent = SubjectFactory.createEventChannel<PromoArr>()
}
