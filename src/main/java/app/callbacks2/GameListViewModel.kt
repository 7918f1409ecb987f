/*
 * Keeps a game list for one product selection, fetches it through the repository and narrows it to
 * what the screen shows. loadGames sets the view state to LOADING, requests the product list for
 * the session's language and currency and the selection's game type and provider, stores the full
 * list in allGames and then calls filterGames. filterGames reads productSelection and searchText,
 * writes the matching subset to filteredGames and ends by setting EMPTY or SUCCESS. The remaining
 * members expose the same relays under other names or pass values to handler classes built around
 * this view model.
 */
package app.callbacks2

import android.app.Application
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.WebViewParams
import com.evneren.vbnine.server.response.Game
import app.core.CacheStore
import app.core.EventBus
import app.core.SessionManager
import app.game.model.GameCategory
import app.model3.GameTypeProviderModel
import app.repository.Analytics
import app.ui.common.SubjectFactory.createChannel
import app.ui.common.SubjectFactory.createRelay

class GameListViewModel(
    app: Application,
    val sessionManager: SessionManager,
    val repository: Analytics,
    val favouriteGameManager: CacheStore,
    val eventSubscribeManager: EventBus
) : BaseViewModel(app) {

    val isLoading = createRelay<Boolean>(false)
    val productSelection = createRelay<GameTypeProviderModel>()

    /**
     * Full list from the last successful load; filterGames only reads it, so each new search or
     * category starts again from the whole list.
     */
    val allGames = createRelay<ArrayList<Game?>>()
    /**
     * The subset filterGames last accepted, and the value its final EMPTY or SUCCESS decision
     * reads.
     */
    val filteredGames = createRelay<ArrayList<Game?>>()
    val productName = createRelay<String>()
    val searchText = createRelay<String>()
    val gameCategory = createRelay<GameCategory>()

    val errorEvent = createChannel<WebViewParams>()
    val refreshEvent = createChannel<Unit>()
    val gameClickEvent = createChannel<Game>()

    fun filterGames() {
        // The selection's sort picks the category test; a null selection, a null sort or any other
        // category falls to the else branch, which tests the name only.
        when (productSelection.value?.sort) {
            GameCategory.NEW_GAME -> {
                // A non-empty searchText adds a name test to the category test; the cast to
                // ArrayList holds because the standard filter collects into an ArrayList.
                allGames.value?.let { filteredGames.accept(
                    searchText.value.isNullOrEmpty().not().let {

                        it
                    }
                        .let { shouldFilter ->
                            if (shouldFilter) {
                                // The name test is a case-insensitive substring match: with search
                                // "Pok", "Poker Night" lowercases to "poker night", contains
                                // "pok", and is kept if it is also a new game; the !! is reached
                                // only after the non-empty check.
                                allGames.value?.filter {
                                    it?.isNewGame == true &&
                                            it?.name?.lowercase()
                                                ?.contains(searchText.value!!.lowercase()) ?: false
                                }
                            } else {
                                allGames.value?.filter {
                                    it?.isNewGame == true
                                }
                            }
                        } as ArrayList<Game?>) }
            }

            // Same two-way choice as NEW_GAME, keyed on isHotGame; a game with a null name fails
            // the search test.
            GameCategory.HOT_GAME -> {
                allGames.value?.let { filteredGames.accept(
                    searchText.value.isNullOrEmpty().not().let {

                        it
                    }
                        .let { shouldFilter ->
                            if (shouldFilter) {
                                allGames.value?.filter {
                                    it?.isHotGame == true &&
                                            it?.name?.lowercase()
                                                ?.contains(searchText.value!!.lowercase()) == true
                                }
                            } else {
                                allGames.value?.filter { it?.isHotGame == true }
                            }
                        } as ArrayList<Game?>) }
            }

            // Same two-way choice again, keyed on isFavourite.
            GameCategory.FAVOURITE -> {
                allGames.value?.let { filteredGames.accept(
                    searchText.value.isNullOrEmpty().not().let {

                        it
                    }
                        .let { shouldFilter ->
                            if (shouldFilter) {
                                allGames.value?.filter {
                                    it?.isFavourite == true &&
                                            it?.name?.lowercase()
                                                ?.contains(searchText.value!!.lowercase()) == true
                                }
                            } else {
                                allGames.value?.filter { it?.isFavourite == true }
                            }
                        } as ArrayList<Game?>) }
            }

            else -> {
                // With no search text the allGames list is passed on unfiltered.
                if (searchText.value.isNullOrEmpty()) {
                    allGames.value?.let { filteredGames.accept(it) }
                } else {
                    allGames.value?.let { games -> filteredGames.accept(games.filter {
                        it?.name?.lowercase()
                            ?.contains(searchText.value!!.lowercase()) == true
                    } as ArrayList<Game?>) }
                }
            }
        }

        // If allGames had no value, no branch above accepted anything, so this state comes from
        // whatever filteredGames held before; a null value counts as empty.
        val isEmpty = filteredGames.value.isNullOrEmpty()
        val state = if (isEmpty) ViewState.EMPTY else ViewState.SUCCESS
        viewState.accept(state)
    }

    fun loadGames() {
        // Both values are null when the session has no selected currency; they go into the request
        // as they are.
        val language = sessionManager.selectedCurrency?.selectedLanguage
        val currency = sessionManager.selectedCurrency?.currency
        viewState.accept(ViewState.LOADING)
        // Only a signed-in member can change favourites from the list.
        isLoading.accept(!sessionManager.userCover?.accessToken.isNullOrEmpty())

        // Null when no product has been selected; this method reads productSelection but never
        // sets it.
        val gameType = productSelection.value?.gameType?.type
        val gameProvider = productSelection.value?.gameProvider?.wallet

        requestApi(
            request = repository.getProductList(language, currency, gameType, gameProvider),
            onSuccess = { response ->
                if (isListSuccess(response)) {
                    // productName changes only when the response carries one, otherwise the
                    // earlier name stays.
                    response.data?.info?.product?.let { productName.accept(it) }
                    // A missing games list becomes an empty one, so filterGames then reports
                    // EMPTY.
                    val games = response.data?.games ?: arrayListOf()
                    allGames.accept(ArrayList<Game?>(games))
                    filterGames()
                }
            },
            onError = { error -> handleError(error) }
        )
    }

    val repo: Analytics get() = repository

    // The game list screen reads its inputs, outputs and data from this view model itself.
    val inputs: GameListViewModel get() = this
    val outputs: GameListViewModel get() = this
    val output: GameListViewModel get() = this
    val data: GameListViewModel get() = this
    val filteredGameList get() = filteredGames
    /**
     * Same relay as filteredGameList, exposed under a second name.
     */
    val refreshGameAdapter get() = filteredGames
    /**
     * Exposes errorEvent under this name.
     */
    val openGameEvent get() = errorEvent
    val showErrorDialog get() = errorMessage
    fun getGameList(model: GameTypeProviderModel) = FavouriteEventHandler(this, 0).accept(model)
    fun getGameList() = loadGames()
    /**
     * Only true switches the view state; false leaves it unchanged.
     */
    fun handleFavouriteLoading(loading: Boolean) { if (loading) viewState.accept(ViewState.DISPLAY_LOADING) }
    fun addFavouriteProvider(game: Game) = FavouriteToggleHandler(this, 1).accept(game)
    fun removeFavouriteProvider(game: Game) = FavoriteGameHandler(this, 1).accept(game)
    /**
     * The handler gets the text before filterGames runs, so filtering uses searchText as it stands
     * after that call.
     */
    fun getFilteredGameList(text: CharSequence) { FavouriteEventHandler(this, 1).accept(text); filterGames() }
    fun submitSearchInput(unit: Unit) = filterGames()
    fun launchGameProvider(game: Game) = GameLaunchHandler(this, 1).accept(game)
    /**
     * Uses the same handler and arguments as addFavouriteProvider.
     */
    fun handleGameClickFeature(game: Game) = FavouriteToggleHandler(this, 1).accept(game)
    /** The removal the favourite dialog confirmed. */
    fun showToastFeature(game: Game) = removeFavouriteProvider(game)
}
