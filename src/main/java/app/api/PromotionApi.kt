package app.api

import com.evneren.vbnine.server.body.ApplyPromotionParam
import com.evneren.vbnine.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** Applying for a promotion from the promotion detail screen. */
interface PromotionApi {

    @POST("promotions/apply")
    fun applyPromotion(@Body param: ApplyPromotionParam): Observable<RootResponse>
}
