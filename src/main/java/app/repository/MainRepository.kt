/*
 * Passes the logout and push-subscription calls straight through RetrofitClient.retrofitProvider
 * and returns each Observable unchanged for the caller to subscribe to; no state is kept.
 */
package app.repository

import app.api.AppConfigApi
import app.api.AuthApi
import com.evneren.vbnine.server.body.LogoutParams
import com.evneren.vbnine.server.body.UpdateUserSubscribedParam
import com.evneren.vbnine.server.response.JsonUpdateUserSubscribed
import com.evneren.vbnine.server.response.RootResponse
import com.evneren.vbnine.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/** Session-wide calls: logout and the push subscription. */
class MainRepository {

    fun logout(params: LogoutParams): Observable<RootResponse> =
        RetrofitClient.retrofitProvider(AuthApi::class.java).logout(params)

    /**
     * Goes to AppConfigApi, not AuthApi, unlike logout above.
     */
    fun updateUserSubscribed(param: UpdateUserSubscribedParam): Observable<JsonUpdateUserSubscribed> =
        RetrofitClient.retrofitProvider(AppConfigApi::class.java).updateUserSubscribed(param)
}
