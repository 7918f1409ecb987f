package app.home2

import io.reactivex.rxjava3.functions.Consumer

/**
 * Home screen inputs; caseIndex is fixed at construction. 0 opens the quick action management,
 * 1 opens the tapped popular game, 2 opens the withdrawal, 3 reloads the home data, and any other
 * index opens the deposit.
 */
class BonusActionHandler(
    private val viewModel: HomeViewModel2,
    private val caseIndex: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (caseIndex) {
            0 -> viewModel.showGameEvent.onNext(Unit)
            1 -> viewModel.launchPopularGame(t as Int)
            2 -> viewModel.showPromoEvent.onNext(Unit)
            3 -> viewModel.loadHome()
            else -> viewModel.showLoginEvent.onNext(Unit)
        }
    }
}
