package app.repository

import app.api.UserApi
import com.evneren.vbnine.server.response.RootResponse
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/** Email verification from the account screen. Callers use it statically, through the companion. */
class UserRepository {
    companion object {
        @JvmStatic
        fun sendEmailVerification(language: String?, currency: String?): Observable<RootResponse> =
            RetrofitClient.retrofitProvider(UserApi::class.java).requestEmailVerification(language, currency)
    }
}
