package app.api

import com.evneren.vbnine.server.body.AddRemoveFavoriteGameParams
import com.evneren.vbnine.server.body.ChangeGamePasswordParam
import com.evneren.vbnine.server.response.JsonChangeGamePassword
import com.evneren.vbnine.server.response.JsonAddFavoriteGame
import com.evneren.vbnine.server.response.JsonFavoriteGame
import com.evneren.vbnine.server.response.JsonGetLoginGame
import com.evneren.vbnine.server.response.JsonProductList
import com.evneren.vbnine.server.response.JsonRemoveFavoriteGame
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Game vendors (products), their games, favourites and game launch. */
interface GameApi {

    @GET("favourites")
    fun getFavouriteGames(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
    ): Observable<JsonFavoriteGame>

    /** Adds the game to the favourites, or removes it when it is already there. */
    @POST("favourites")
    fun addRemoveFavouriteGame(@Body param: AddRemoveFavoriteGameParams): Observable<JsonAddFavoriteGame>

    /** Removes one game, or every game in product_game_list when that list is sent. */
    @POST("favourites/remove")
    fun removeFavouriteGames(@Body param: AddRemoveFavoriteGameParams): Observable<JsonRemoveFavoriteGame>

    /** One vendor's games and the member's account there; type narrows to one game type. */
    @GET("products")
    fun productList(
        @Query("lang") language: String?,
        @Query("cur") currency: String?,
        @Query("type") type: String?,
        @Query("wallet") wallet: String?,
    ): Observable<JsonProductList>

    /** Opens a game session on the vendor; without a game code the vendor's lobby is opened. */
    @FormUrlEncoded
    @POST("games/launch")
    fun launchGame(
        @Field("lang") language: String?,
        @Field("cur") currency: String?,
        @Field("product") product: String?,
        @Field("game_code") gameCode: String?,
    ): Observable<JsonGetLoginGame>

    /** Sets a new password on the member's account at one product (provider). */
    @POST("games/password")
    fun changeGamePassword(@Body param: ChangeGamePasswordParam): Observable<JsonChangeGamePassword>
}
