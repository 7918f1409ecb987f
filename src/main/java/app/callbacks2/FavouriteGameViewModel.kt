/*
 * Loads and removes the user's favourite games and launches one, sharing state through Rx subjects
 * that the screen observes. fetchFavouriteGames first copies language and currency from the
 * session into subjects, then getFavouriteGame reads them to request the list. Removal is
 * two-step: selectForDelete or toggleDeleteMode emits deleteQuestion, and confirmDelete then
 * removes either the selected game or every favourite, depending on isDeleteMode. A successful
 * removal trims favouriteGames locally and broadcasts a FavoriteGameEvent through
 * favouriteGameManager, so other screens can update their cached flags.
 */
package app.callbacks2

import android.app.Application
import app.repository.Analytics
import app.api.GameApi

import app.core.CacheStore
import app.core.SessionManager
import app.event.FavoriteGameEvent
import app.ui.BaseViewModel
import app.ui.ViewState
import app.ui.WebViewParams
import app.ui.common.SubjectFactory
import com.evneren.vbnine.module.home.model.ProductGameListModel
import com.evneren.vbnine.server.body.AddRemoveFavoriteGameParams
import com.evneren.vbnine.server.response.FavoriteGame
import com.evneren.vbnine.server.retrofit.RetrofitClient

class FavouriteGameViewModel(
    application: Application, val sessionManager: SessionManager,
    val repo: Analytics,
    val favouriteGameManager: CacheStore
) :
    BaseViewModel(application) {

    val language = SubjectFactory.behavior<String>()
    val currency = SubjectFactory.behavior<String>()

    val favouriteGames = SubjectFactory.behavior<ArrayList<FavoriteGame>>()
    val gamesLoaded = SubjectFactory.behavior(false)
    val favouriteGameSelected = SubjectFactory.event<FavoriteGame>()

    val productType = SubjectFactory.event<Unit>()
    val loginEvent = SubjectFactory.event<WebViewParams>()

    /**
     * Language and currency are read from their subjects, so they must be set beforehand, as
     * fetchFavouriteGames does.
     */
    fun getFavouriteGame() {
        viewState.accept(ViewState.LOADING)

        requestApi(
            RetrofitClient.retrofitProvider(GameApi::class.java).getFavouriteGames(
                language.value, currency.value
            ), {
                if (!this@FavouriteGameViewModel.handleRootResponse(it)) return@requestApi

                val data = it.data
                // When updateEmptyState returns false, the list is left untouched and gamesLoaded
                // is not set to true.
                if (!this@FavouriteGameViewModel.updateEmptyState(data?.gameList)) return@requestApi

                // Null entries are dropped, so the subject only ever holds non-null games from
                // this path.
                it.data?.gameList?.let { gameList -> favouriteGames.accept(ArrayList(gameList.filterNotNull())) }
                gamesLoaded.accept(true)
            },
            {
                handleError(it)
            })
    }

    fun removeFavouriteGame(game: FavoriteGame?, isAll: Boolean) {
        viewState.accept(ViewState.DISPLAY_LOADING)

        val param = AddRemoveFavoriteGameParams()
        // Removing everything sends one ProductGameListModel per current favourite; a single
        // removal sends that game's wallet, id and code as top-level fields instead.
        if (isAll) {
            val productGameList = arrayListOf<ProductGameListModel>()
            for (item in favouriteGames.value ?: arrayListOf()) {
                productGameList.add(ProductGameListModel().apply {
                    wallet = item?.wallet
                    game_code = item?.gameCode
                    product_game_id = item?.productGameId
                })
            }

            param.lang = language.value
            param.cur = currency.value
            param.productGameList = productGameList
        } else {
            param.lang = language.value
            param.cur = currency.value
            param.wallet = game?.wallet
            param.productGameId = game?.productGameId
            param.gameCode = game?.gameCode
        }
        requestApi(repo.removeFavouriteGame(param), {
            if (!this@FavouriteGameViewModel.handleRootResponse(it)) return@requestApi

            val status = it.data?.status
            // Any status other than "success" stops here, leaving the list, gamesLoaded and
            // favourite events unchanged.
            if (status != "success") return@requestApi

            successMessage.accept(it.message ?: "")

            // Games whose codes come back in the response are dropped from the local list; for
            // example, local [A, B, C] with a response of [B] gives [A, C]. A null response list
            // removes nothing.
            val cachedGameCodes = it.data?.gameList?.map { data -> data?.gameCode }

            val onlyUnFavouriteGame =
                (favouriteGames.value ?: arrayListOf()).filter { !(cachedGameCodes ?: arrayListOf()).contains(it?.gameCode) }

            val haveUnFavouriteGame =
                updateEmptyState(ArrayList(onlyUnFavouriteGame))
            // When updateEmptyState returns false, favouriteGames keeps its previous value while
            // gamesLoaded becomes false.
            if (haveUnFavouriteGame) {
                favouriteGames.accept(onlyUnFavouriteGame.toMutableList() as ArrayList<FavoriteGame>)
            }

            gamesLoaded.accept(haveUnFavouriteGame)
            // Removing everything broadcasts an empty game code; a single removal broadcasts the
            // first code returned in the response.
            if (isAll) {
                favouriteGameManager.favouriteEvent.accept(
                    FavoriteGameEvent("", false)
                )
            } else {
                val unFavoriteGame = it.data?.gameList?.let { list -> list.firstOrNull() }
                favouriteGameManager.favouriteEvent.accept(
                    FavoriteGameEvent(unFavoriteGame?.gameCode, false)
                )
            }

        }, {
            handleError(it)
        })

    }



    // What the favourite games screen reads and calls.
    val favouriteGameList get() = favouriteGames
    val isDeleteMode = SubjectFactory.behavior(false)
    val selectedForDelete = SubjectFactory.behavior<FavoriteGame>()
    val finishEvent = SubjectFactory.event<Unit>()
    fun fetchFavouriteGames() {
        // Each value is replaced only when the session has one; otherwise the earlier language or
        // currency stays.
        sessionManager.selectedCurrency?.selectedLanguage?.let { language.accept(it) }
        sessionManager.selectedCurrency?.currency?.let { currency.accept(it) }
        getFavouriteGame()
    }
    fun openGame(game: FavoriteGame) {
        viewState.accept(ViewState.DISPLAY_LOADING)
        // On success, LoginGameCallback emits loginEvent with the session URL; ErrorCallback
        // routes failures to handleError.
        requestApi(repo.launchGame(language.value, currency.value, game.productName, game.gameCode), LoginGameCallback(this, game), ErrorCallback(this))
    }
    /** Asks before a removal (ObserverDispatcher 18): a game for that game, Unit for every favourite. */
    val deleteQuestion = SubjectFactory.event<Any>()
    fun removeFavourite(game: FavoriteGame) = selectForDelete(game)
    /**
     * Delete mode is turned off first, so that confirmDelete removes only this game rather than
     * every favourite.
     */
    fun selectForDelete(game: FavoriteGame) { isDeleteMode.accept(false); selectedForDelete.accept(game); deleteQuestion.accept(game) }
    /** The answered question's removal: every favourite in delete mode, else the selected game. */
    fun confirmDelete() { removeFavouriteGame(selectedForDelete.value, isDeleteMode.value == true); isDeleteMode.accept(false) }
    /** Delete mode (the delete icon selected) asks to remove every favourite. */
    fun toggleDeleteMode() { isDeleteMode.accept(isDeleteMode.value != true); if (isDeleteMode.value == true) deleteQuestion.accept(Unit) }
}
