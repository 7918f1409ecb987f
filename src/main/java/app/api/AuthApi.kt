package app.api

import com.evneren.vbnine.server.body.AuthLineParams
import com.evneren.vbnine.server.body.GetRegisterOtpParams
import com.evneren.vbnine.server.body.LineRegisterParams
import com.evneren.vbnine.server.body.LoginParams
import com.evneren.vbnine.server.body.LogoutParams
import com.evneren.vbnine.server.body.PushNotificationSaveTokenParam
import com.evneren.vbnine.server.body.RegisterParams
import com.evneren.vbnine.server.body.ResetPasswordParam
import com.evneren.vbnine.server.body.SendResetPasswordOtpParam
import com.evneren.vbnine.server.body.VerifyResetPasswordOtpParam
import com.evneren.vbnine.server.response.JsonAppVersion
import com.evneren.vbnine.server.response.JsonAuthLine
import com.evneren.vbnine.server.response.JsonGetKey
import com.evneren.vbnine.server.response.JsonLogin
import com.evneren.vbnine.server.response.JsonMasterData
import com.evneren.vbnine.server.response.JsonRegister
import com.evneren.vbnine.server.response.JsonRegisterVerifyOtp
import com.evneren.vbnine.server.response.JsonSendResetPassword
import com.evneren.vbnine.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Start-up data, sign-in, sign-up and password reset. Parameter objects go as the request body;
 * a null query value is left out of the URL.
 */
interface AuthApi {

    /** The app keys. Unlike the other replies this one is not wrapped in code and data. */
    @GET("key")
    fun getKey(): Observable<JsonGetKey>

    /** Version check for the given platform and installed version. */
    @GET("app-version")
    fun a(
        @Query("cur") currency: String?,
        @Query("lang") lang: String?,
        @Query("os") os: String?,
        @Query("version") version: String?,
    ): Observable<JsonAppVersion>

    /** Currencies, languages and per-country OTP rules; the device id is signed into the reply. */
    @GET("master-data")
    fun c(
        @Query("lang") lang: String?,
        @Query("device_id") deviceId: String?,
    ): Observable<JsonMasterData>

    /** Sends a sign-up OTP to the mobile number; the reply carries its prefix and countdown. */
    @POST("register/otp")
    fun h(@Body params: GetRegisterOtpParams): Observable<JsonRegisterVerifyOtp>

    @POST("register")
    fun register(@Body params: RegisterParams): Observable<JsonRegister>

    @POST("login")
    fun login(@Body params: LoginParams): Observable<JsonLogin>

    /** LINE sign-in. Without a linked member the reply has no access token. */
    @POST("line/login")
    fun authLine(@Body params: AuthLineParams): Observable<JsonAuthLine>

    @POST("line/register")
    fun lineRegister(@Body params: LineRegisterParams): Observable<JsonRegister>

    @POST("password/otp")
    fun sendResetPasswordOtp(@Body param: SendResetPasswordOtpParam): Observable<JsonSendResetPassword>

    @POST("password/otp/verify")
    fun verifyResetOtp(@Body param: VerifyResetPasswordOtpParam): Observable<RootResponse>

    @POST("password/reset")
    fun resetPassword(@Body param: ResetPasswordParam): Observable<RootResponse>

    @POST("logout")
    fun logout(@Body params: LogoutParams): Observable<RootResponse>

    @POST("push-token")
    fun savePushNotificationToken(@Body param: PushNotificationSaveTokenParam): Observable<RootResponse>
}
