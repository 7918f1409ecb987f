package app.repository

import app.api.GameApi
import com.evneren.vbnine.server.body.AddRemoveFavoriteGameParams
import com.evneren.vbnine.server.body.ChangeGamePasswordParam
import com.evneren.vbnine.server.response.JsonChangeGamePassword
import com.evneren.vbnine.server.response.JsonGetLoginGame
import com.evneren.vbnine.server.response.JsonProductList
import com.evneren.vbnine.server.response.JsonRemoveFavoriteGame
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/** The game screens: a vendor's games, game launch and favourite removal. */
class Analytics {

    private fun api(): GameApi = RetrofitClient.retrofitProvider(GameApi::class.java)

    fun productList(language: String?, currency: String?, type: String?, wallet: String?): Observable<JsonProductList> =
        api().productList(language, currency, type, wallet)

    fun getProductList(language: String?, currency: String?, gameType: String?, gameProvider: String?): Observable<JsonProductList> =
        api().productList(language, currency, gameType, gameProvider)

    /** Launches a game of the vendor whose wallet code is given. */
    fun gameList(language: String?, currency: String?, wallet: String?, gameCode: String?): Observable<JsonGetLoginGame> =
        api().launchGame(language, currency, wallet, gameCode)

    fun launchGame(language: String?, currency: String?, categoryCode: String?, gameCode: String?): Observable<JsonGetLoginGame> =
        api().launchGame(language, currency, categoryCode, gameCode)

    /**
     * Launches a favourite game. The covers the caller passes are not sent; the language and
     * currency go in the request headers.
     */
    fun trackGame(gameCover: Any?, productCover: Any?, productName: String?, gameCode: String?): Observable<JsonGetLoginGame> =
        api().launchGame(null, null, productName, gameCode)

    fun removeFavouriteGame(param: AddRemoveFavoriteGameParams): Observable<JsonRemoveFavoriteGame> =
        api().removeFavouriteGames(param)

    fun removeFavoriteGame(param: AddRemoveFavoriteGameParams): Observable<JsonRemoveFavoriteGame> =
        api().removeFavouriteGames(param)

    fun changeGamePassword(param: ChangeGamePasswordParam): Observable<JsonChangeGamePassword> =
        api().changeGamePassword(param)
}
