package app.api

import com.evneren.vbnine.server.body.ApplyPromotionParam
import com.evneren.vbnine.server.body.DeleteAllMemberMessageParam
import com.evneren.vbnine.server.body.UpdateMessageStatusParams
import com.evneren.vbnine.server.body.UpdateUserSubscribedParam
import com.evneren.vbnine.server.response.JsonAppVersion
import com.evneren.vbnine.server.response.JsonBlogList
import com.evneren.vbnine.server.response.JsonMemberMessageList
import com.evneren.vbnine.server.response.JsonPromotion
import com.evneren.vbnine.server.response.JsonUpdateMessageCenter
import com.evneren.vbnine.server.response.JsonUpdateUserSubscribed
import com.evneren.vbnine.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** App configuration and drawer content: version, promotions, the message centre and the blog. */
interface AppConfigApi {

    @GET("app-version")
    fun getConfig(
        @Query("cur") currency: String?,
        @Query("lang") language: String?,
        @Query("os") os: String?,
        @Query("version") version: String?,
    ): Observable<JsonAppVersion>

    /** Promotions, narrowed to one content type when promoContentType is given. */
    @GET("promotions")
    fun getPromotions(
        @Query("lang") language: String?,
        @Query("cur") currency: String?,
        @Query("promo_content_type") promoContentType: String?,
    ): Observable<JsonPromotion>

    @POST("promotions/apply")
    fun applyPromotion(@Body param: ApplyPromotionParam): Observable<RootResponse>

    /** The member's messages with their categories; read_flag "0" or "1" keeps unread or read ones. */
    @GET("messages")
    fun getMessageCenter(
        @Query("category") category: String?,
        @Query("type") type: String?,
        @Query("read_flag") read_flag: String?,
        @Query("request_type") request_type: Int?,
    ): Observable<JsonMemberMessageList>

    /** Sets the status ("read" or "removed") of the messages whose ids the JSON list names. */
    @POST("messages/status")
    fun updateMessageStatus(@Body params: UpdateMessageStatusParams): Observable<JsonUpdateMessageCenter>

    @POST("messages/delete-all")
    fun deleteAllMemberMessage(@Body param: DeleteAllMemberMessageParam): Observable<RootResponse>

    @GET("blog")
    fun getBlogArticles(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
        @Query("category_id") categoryId: String?,
        @Query("page") page: Int?,
    ): Observable<JsonBlogList>

    /** Push opt-in or opt-out; the reply lists the tags to set on the push SDK. */
    @POST("subscription")
    fun updateUserSubscribed(@Body param: UpdateUserSubscribedParam): Observable<JsonUpdateUserSubscribed>
}
