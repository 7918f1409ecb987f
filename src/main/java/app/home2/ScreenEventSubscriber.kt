package app.home2

import app.model.GameCategory
import zg.b_2

class ScreenEventSubscriber(
    private val viewModel: HomeViewModel2,
    private val caseIndex: Int
) : b_2<Any?> {
    /**
     * caseIndex is fixed at construction; indexes above 3 or below 0 fall to dailyCheckInEvent.
     */
    override fun a(t: Any?) {
        when (caseIndex) {
            0 -> {
                viewModel.showPromoEvent.f(Unit)
            }
            1 -> {
                // Runs even for a null t; HOT is set before loadPopularGames is called.
                t.let {
                    viewModel.selectedGameCategoryState.f(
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
                    viewModel.bonusBannerVisibleState.f(false)
                }
            }
            else -> {
                viewModel.dailyCheckInEvent.f(Unit)
            }
        }
    }
}
