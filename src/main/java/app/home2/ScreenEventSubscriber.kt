/*
 * A Consumer whose caseIndex, chosen at construction, selects the single action run on each
 * emission; the emitted value is never read. The actions are a promo event, loading HOT category
 * games, reloading home, hiding the bonus banner, or a daily check-in event.
 */
package app.home2

import app.model.GameCategory
import io.reactivex.rxjava3.functions.Consumer

class ScreenEventSubscriber(
    private val viewModel: HomeViewModel2,
    private val caseIndex: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (caseIndex) {
            0 -> {
                viewModel.showPromoEvent.onNext(Unit)
            }
            // Sets the category to HOT before loadPopularGames runs.
            1 -> {
                t.let {
                    viewModel.selectedGameCategoryState.onNext(
                        GameCategory.HOT
                    )
                    viewModel.loadPopularGames()
                }
            }
            2 -> {
                viewModel.loadHome()
            }
            3 -> {
                t.let {
                    viewModel.bonusBannerVisibleState.onNext(false)
                }
            }
            else -> {
                // Any index other than 0 to 3 fires the daily check-in event.
                viewModel.dailyCheckInEvent.onNext(Unit)
            }
        }
    }
}
