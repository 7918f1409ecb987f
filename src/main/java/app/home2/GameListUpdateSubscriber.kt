/*
 * One Consumer class serves several Rx subscriptions on HomeViewModel2. The caseIndex fixed at
 * construction picks the branch that runs on each emission, and only the favourite branch reads
 * the emitted value. The branches reload or refresh home data, switch to recommended games, sync
 * favourite flags in the popular list, claim a bonus gift, or fire refresh or settings events.
 */
package app.home2

import app.ui.ViewState
import com.evneren.vbnine.server.retrofit.RetrofitClient
import app.event.FavoriteGameEvent
import app.api.ClaimApi
import app.model.GameCategory
import io.reactivex.rxjava3.functions.Consumer

class GameListUpdateSubscriber(
    private val viewModel: HomeViewModel2,
    private val caseIndex: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // Each instance always takes the same branch, and any index outside 0 to 4 falls through
        // to the settings event.
        when (caseIndex) {
            0 -> {
                val loadingState = viewModel.loadingState
                val cover = viewModel.sessionManager.userCover
                // The loading flag is true only when the user cover holds a non-empty access
                // token; a null cover gives false.
                loadingState.onNext(!cover?.accessToken.isNullOrEmpty())
                // Without cached home data this loads it from scratch and skips the success state;
                // otherwise it shows success and updates the existing data.
                if (viewModel.sessionManager.homeCover == null) {
                    viewModel.loadHome()
                    return
                }
                viewModel.viewState.onNext(ViewState.SUCCESS)
                viewModel.updateHomeData()
            }

            1 -> {
                t.let {
                    viewModel.selectedGameCategoryState.onNext(GameCategory.RECOMMENDED)
                    viewModel.loadPopularGames()
                }
            }

            2 -> {
                // Expects a FavoriteGameEvent; an emission of any other type throws
                // ClassCastException here.
                val event = t as FavoriteGameEvent
                when {
                    // No game code with an unfavourite flag clears every listed game
                    (event.gameCode.isNullOrEmpty() && event.isFav == false) -> {
                        for (listItem in viewModel.popularGamesState.value ?: arrayListOf()) {
                            listItem?.isFav = event.isFav
                        }
                    }

                    else -> {
                        // Only the first game with a matching code is updated; with no match
                        // nothing changes, but the list is still re-emitted below.
                        val game = viewModel.popularGamesState.value
                            ?.firstOrNull { it?.gameCode == event.gameCode }
                        game?.isFav = event.isFav
                    }
                }
                // Re-emits the same list, mutated in place, so observers receive the new flags; a
                // null list is emitted as an empty one.
                viewModel.popularGamesState.accept(viewModel.popularGamesState.value ?: arrayListOf())
            }
            3 -> {
                viewModel.viewState.onNext(ViewState.DISPLAY_LOADING)
                // Shows loading, then claims the gift through the claim link of the current random
                // bonus banner gift, which is passed as null when no gift is held; the result goes
                // to the ClaimBonusGift handlers.
                viewModel.requestApi(
                    request = RetrofitClient.retrofitProvider(ClaimApi::class.java)
                        .claimBonusGift(viewModel.randomBonusBannerGiftsState.value?.claimLink),
                    onSuccess = ClaimBonusGiftMessageHandler(viewModel),
                    onError = ClaimBonusGiftErrorHandler(viewModel)
                )
            }
            4 -> {
                viewModel.refreshEvent.onNext(Unit)
            }
            else -> {

                t.let {
                    viewModel.showSettingsEvent.onNext(Unit)
                }
            }
        }
    }
}
