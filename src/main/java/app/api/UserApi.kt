package app.api

import com.evneren.vbnine.server.body.VerifyMobileParams
import com.evneren.vbnine.server.response.JsonGetBankList
import com.evneren.vbnine.server.response.JsonGetMobileVerificationCode
import com.evneren.vbnine.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Bank choices for a new account and the member's email and mobile verification. */
interface UserApi {

    /** Banks and payment types of the currency, with the member's name as account holder. */
    @GET("banks")
    fun fetchUserBanks(
        @Query("lang") lang: String?,
        @Query("cur") currency: String?,
    ): Observable<JsonGetBankList>

    /** Sends a new OTP to the member's mobile number. */
    @FormUrlEncoded
    @POST("mobile/otp")
    fun resendMobileOtp(
        @Field("lang") lang: String?,
        @Field("cur") currency: String?,
    ): Observable<JsonGetMobileVerificationCode>

    /** Sends a verification mail to the member's email address. */
    @FormUrlEncoded
    @POST("email/verify")
    fun requestEmailVerification(
        @Field("lang") lang: String?,
        @Field("cur") currency: String?,
    ): Observable<RootResponse>

    /** Completes the mobile check with the code sent by resendMobileOtp. */
    @POST("mobile/verify")
    fun verifyMobile(@Body params: VerifyMobileParams): Observable<RootResponse>
}
