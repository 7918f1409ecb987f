/*
 * Wraps the AuthApi calls for LINE sign-in, LINE sign-up, the reset-password code and logout. Each
 * method fetches the API from RetrofitClient.retrofitProvider afresh and returns its Observable
 * untouched, so threading, errors and disposal are left to the caller. No state is kept.
 */
package app.repository

import app.api.AuthApi
import com.evneren.vbnine.server.body.AuthLineParams
import com.evneren.vbnine.server.body.LineRegisterParams
import com.evneren.vbnine.server.body.SendResetPasswordOtpParam
import com.evneren.vbnine.server.response.JsonAuthLine
import com.evneren.vbnine.server.response.JsonRegister
import com.evneren.vbnine.server.response.JsonSendResetPassword
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/** LINE sign-in and sign-up, and the first step of a password reset. */
class AuthRepository {

    fun lineAuth(param: AuthLineParams): Observable<JsonAuthLine> =
        RetrofitClient.retrofitProvider(AuthApi::class.java).authLine(param)

    /**
     * Registers through the LINE endpoint (lineRegister), not through a plain sign-up.
     */
    fun signUp(param: LineRegisterParams): Observable<JsonRegister> =
        RetrofitClient.retrofitProvider(AuthApi::class.java).lineRegister(param)

    fun sendResetPassword(param: SendResetPasswordOtpParam): Observable<JsonSendResetPassword> =
        RetrofitClient.retrofitProvider(AuthApi::class.java).sendResetPasswordOtp(param)

    /**
     * Sits on the companion, so logout needs no instance; it makes the same AuthApi.logout call as
     * MainRepository.logout.
     */
    companion object {
        /** Signs the user out on the server. */
        fun logout(params: com.evneren.vbnine.server.body.LogoutParams): Observable<com.evneren.vbnine.server.response.RootResponse> =
            RetrofitClient.retrofitProvider(AuthApi::class.java).logout(params)
    }
}
