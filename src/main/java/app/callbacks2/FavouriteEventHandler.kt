/*
 * Feeds three kinds of stream values into GameListViewModel: a provider selection, search text
 * turned into a String, or a favourite change. A favourite change flips the flag on the matching
 * cached game and refilters. Each branch casts arg, so the emitted type must match the kind.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer
import app.event.FavoriteGameEvent
import app.model3.GameTypeProviderModel

class FavouriteEventHandler(private val owner: GameListViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(arg: Any) {
        when (kind) {
            0 -> {
                owner.productSelection.accept(arg as GameTypeProviderModel)
            }
            1 -> {
                owner.searchText.accept((arg as CharSequence).toString())
            }
            else -> {
                // Update local cache when a favorite is added/removed elsewhere
                val favoriteEvent = arg as FavoriteGameEvent?
                owner.allGames.value?.find { it?.gameCode == favoriteEvent?.gameCode }?.apply {
                    // find changes only the first game whose code matches; with no match nothing
                    // changes, but the list is still refiltered.
                    this.isFavourite = favoriteEvent?.isFavourite
                }
                owner.filterGames()
            }
        }
    }
}
