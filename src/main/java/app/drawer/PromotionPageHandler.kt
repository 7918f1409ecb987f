/*
 * Forwards each RootResponse to PromotionViewModel.handleResponse with showMessage set to true,
 * and adds no logic of its own.
 */
package app.drawer

import com.evneren.vbnine.server.response.RootResponse
import kotlin.jvm.internal.Lambda
import kotlin.Function1

class PromotionPageHandler(private val owner: PromotionViewModel) : Lambda<Unit>(1), Function1<RootResponse, Unit> {
    override fun invoke(response: RootResponse) {
        owner.handleResponse(response, showMessage = true)
    }
}
