/*
 * Serves two PromotionViewModel streams, chosen by type. Type 0 sets isLoading from whether the
 * user has an access token and then loads promotions; any other type takes the value as a
 * promotion's position.
 */
package app.drawer

import app.api.AppConfigApi
import io.reactivex.rxjava3.functions.Consumer
import app.ui.ViewState
import com.evneren.vbnine.server.body.ApplyPromotionParam
import com.evneren.vbnine.server.retrofit.RetrofitClient

class PromoConsumer(private val viewModel: PromotionViewModel, private val type: Int) : Consumer<Any> {
    override fun accept(any: Any) {
        when (type) {
            0 -> {
                viewModel.isLoading.accept(!viewModel.sessionManager.userCover?.accessToken.isNullOrEmpty())
                viewModel.loadPromotions()
            }
            else -> {
                // Only false fires refreshEvent; a null value falls through to the position
                // lookup.
                if (viewModel.isLoading.value == false) {
                    viewModel.refreshEvent.accept(Unit)
                } else {
                    // The value must be an Int inside the list, and when there is no list yet the
                    // method ends here.
                    val itemAt = viewModel.promotions.value?.get(any as Int) ?: return

                    // With promotionTransfer on, the promotion is handed out as an event instead
                    // of being applied.
                    if (viewModel.sessionManager.homeCover?.promotionTransfer == true) {
                        viewModel.selectedPromoEvent.accept(itemAt)
                        return
                    }

                    // The id passes through toInt before it is sent, and a null id makes no
                    // request.
                    itemAt.promotionId?.toInt()?.toString()?.let { promotionId ->
                        val param = ApplyPromotionParam().apply {
                            this.promotionId = promotionId
                        }
                        viewModel.viewState.accept(ViewState.DISPLAY_LOADING)
                        viewModel.requestApi(
                            request = RetrofitClient.retrofitProvider(AppConfigApi::class.java).applyPromotion(param = param),
                            onSuccess = PromotionPageHandler(viewModel),
                            onError = PromotionErrorConsumer(viewModel)
                        )
                    }
                }
            }
        }
    }
}
