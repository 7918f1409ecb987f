/*
 * Handles three Unit-triggered promotion actions on a HomeViewModel, picked by the constructor's
 * branch index: emitting the promotion event, opening the promotion page, and forwarding reward
 * verification data.
 */
package app.drawer

import app.model.MainPage
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles promotion-related actions from HomeViewModel.
 */
class PromotionActionHandler(
    private val owner: HomeViewModel,
    private val branch: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        when (branch) {
            0 -> {
                val unit = t as Unit
                owner.promotionEvent.accept(Unit)
            }
            1 -> {
                val unit = t as Unit
                // A null drawer state counts as not on the promotion page, so the page is
                // selected.
                if (owner.drawerItemsState.value?.page != MainPage.PROMOTION) {
                    owner.selectPage(MainPage.PROMOTION)
                }
            }
            else -> {
                val unit = t as Unit
                // When the session has no home data or its verifyReward is null, the elvis return
                // leaves accept without emitting anything.
                owner.verifyRewardEvent.accept(
                    (owner.sessionManager.homeCover?.verifyReward) ?: return
                )
            }
        }
    }
}
