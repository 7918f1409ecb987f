package app.home2

import app.core.AppEvent
import app.core.EventType
import app.ui.WebViewParams
import io.reactivex.rxjava3.functions.Consumer

/**
 * Home screen inputs; caseIndex is fixed at construction. 0 opens the history, 1 opens the tapped
 * banner, 2 reloads the home data, 3 reacts to app events, and any other index shows or hides the
 * balance.
 */
class HomeEventHandler(
    private val viewModel: HomeViewModel2,
    private val caseIndex: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (caseIndex) {
            0 -> viewModel.showWalletEvent.onNext(Unit)
            1 -> {
                // t is the banner's position; a position without a banner image does nothing.
                val banner = viewModel.bannersState.value?.getOrNull(t as Int)?.banner ?: return
                viewModel.navigationEvent.onNext(WebViewParams(url = banner.mobile))
            }
            2 -> viewModel.loadHome()
            3 -> {
                // Only the home and quick action updates reload the screen.
                when ((t as AppEvent).action) {
                    EventType.UPDATE_HOME, EventType.UPDATE_QUICK_ACTION -> viewModel.loadHome()
                    else -> return
                }
            }
            else -> viewModel.updateBalanceVisibility(viewModel.balanceVisibleState.value != true)
        }
    }
}
