package app.drawer

import com.evneren.vbnine.server.response.ErrorInfo
import di.j_2
import kotlin.Function1
import qh.x_2

class PromotionErrorConsumer(private val owner: PromotionViewModel) : j_2(1),
    Function1<ErrorInfo, Unit> {
    override fun invoke(response: ErrorInfo) {
        if (owner.handleError(response)) {
            val error = response.error
            // errorMessage is set only when handleError returns true and promotionId is non-empty.
            // A null result from x_2.n sets nothing.
            if (error != null && !error.promotionId.isNullOrEmpty()) {
                error.promotionId?.let { x_2.n(it) }?.let { owner.errorMessage.f(it) }
            }
        }
    }
}
