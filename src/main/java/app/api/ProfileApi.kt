/*
 * Declares the Retrofit endpoints for the member's profile area, each returning an RxJava
 * Observable that runs the request when subscribed. GET calls pass language and currency as query
 * values, and Retrofit leaves a null one out of the URL. POST calls send their parameter object as
 * the request body.
 */
package app.api

import com.evneren.vbnine.server.body.AddBankParams
import com.evneren.vbnine.server.body.ChangePasswordParams
import com.evneren.vbnine.server.body.ClaimVerificationParam
import com.evneren.vbnine.server.body.MyProfileParams
import com.evneren.vbnine.server.response.JsonMyProfile
import com.evneren.vbnine.server.response.JsonPostAddBank
import com.evneren.vbnine.server.response.JsonReferral
import com.evneren.vbnine.server.response.JsonReferralBonus
import com.evneren.vbnine.server.response.JsonReferralUserList
import com.evneren.vbnine.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The signed-in member's profile, password, bank accounts and referrals. */
interface ProfileApi {

    /**
     * Either argument may be null and is then dropped from the query.
     */
    @GET("profile")
    fun getProfile(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
    ): Observable<JsonMyProfile>

    /** Updates date of birth and gender. */
    @POST("profile")
    fun updateProfile(@Body params: MyProfileParams): Observable<RootResponse>

    /**
     * The reply is a plain RootResponse, so the caller gets a status and message but no updated
     * profile.
     */
    @POST("profile/password")
    fun changePassword(@Body param: ChangePasswordParams): Observable<RootResponse>

    /** Claims the reward for a verified email and mobile number. */
    @POST("verification/claim")
    fun claimVerification(@Body param: ClaimVerificationParam): Observable<RootResponse>

    /**
     * Unlike the other profile posts, this reply has its own JsonPostAddBank type rather than
     * RootResponse.
     */
    @POST("user-banks")
    fun addBank(@Body params: AddBankParams): Observable<JsonPostAddBank>

    /**
     * The referral summary takes no page, unlike the two list calls below.
     */
    @GET("referral")
    fun getReferral(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
    ): Observable<JsonReferral>

    /**
     * page selects one page of referred members; a null page is left out of the query.
     */
    @GET("referral/users")
    fun getReferralUserList(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
        @Query("page") page: Int?,
    ): Observable<JsonReferralUserList>

    /** Referral commission records, optionally between two yyyy-MM-dd dates. */
    @GET("referral/bonus")
    fun getReferralBonus(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
        @Query("page") page: Int?,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
    ): Observable<JsonReferralBonus>
}
