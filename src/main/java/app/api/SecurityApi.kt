package app.api

import com.evneren.vbnine.server.body.VerifyPasswordParam
import com.evneren.vbnine.server.response.JsonVerifyPassword
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** Re-checks the signed-in member's password before a sensitive action. */
interface SecurityApi {

    @POST("password/verify")
    fun verifyPassword(@Body data: VerifyPasswordParam): Observable<JsonVerifyPassword>
}
