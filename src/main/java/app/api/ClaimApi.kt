package app.api

import com.evneren.vbnine.server.response.JsonClaimRandomBonusGift
import com.evneren.vbnine.server.response.JsonEventList
import com.evneren.vbnine.server.response.JsonHome
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The home page, event campaigns and the random bonus gift. */
interface ClaimApi {

    @GET("events")
    fun getEvents(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
    ): Observable<JsonEventList>

    /** Home content; the member block is filled only when a bearer token is sent. */
    @GET("home")
    fun getHome(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
        @Query("user_token") userToken: String?,
    ): Observable<JsonHome>

    /** Claims the gift named by the claim link from the home reply. */
    @FormUrlEncoded
    @POST("bonus-gift/claim")
    fun claimBonusGift(@Field("claim_link") claimLink: String?): Observable<JsonClaimRandomBonusGift>
}
