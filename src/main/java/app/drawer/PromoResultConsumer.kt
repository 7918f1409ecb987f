/*
 * Serves two PromotionViewModel streams, chosen by type. Type 0 reloads promotions; any other type
 * takes an ActionIntent from a dropdown and, when OK was pressed, stores the chosen PROMOTION
 * content type and reloads.
 */
package app.drawer

import android.os.Build
import io.reactivex.rxjava3.functions.Consumer
import app.core.ButtonKind
import app.core.ActionIntent
import app.ui.SpinnerOutputModel
import app.ui.DropDownType

class PromoResultConsumer(private val viewModel: PromotionViewModel, private val type: Int) : Consumer<Any> {
    override fun accept(any: Any) {
        when (type) {
            0 -> viewModel.loadPromotions()
            else -> {
                val actionIntent = any as ActionIntent
                if (actionIntent.action == ButtonKind.BUTTON_OK) {
                    actionIntent.intent?.let { intent ->
                        @Suppress("DEPRECATION")
                        if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("OBJECT", SpinnerOutputModel::class.java)
                        else intent.getSerializableExtra("OBJECT") as? SpinnerOutputModel
                    }?.let { viewModel.promoState.accept(it) }

                    // This reads promoState even when no new extra came, so an earlier state can
                    // pick the type.
                    when (viewModel.promoState.value?.dropDownType) {
                        DropDownType.PROMOTION -> {
                            viewModel.promoState.value?.let { state -> viewModel.promoContentTypes.value?.get(state.positionSelected) }?.let { viewModel.selectedPromoContentType.accept(it) }
                            viewModel.loadPromotions()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
