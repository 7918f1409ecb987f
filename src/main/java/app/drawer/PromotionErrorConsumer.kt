/*
 * Handles a failed promotion request: when handleError returns true and the error carries a
 * non-empty promotionId, its first element is published as errorMessage.
 */
package app.drawer

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda
import kotlin.Function1

class PromotionErrorConsumer(private val owner: PromotionViewModel) : Lambda<Unit>(1),
    Function1<ErrorInfo, Unit> {
    override fun invoke(response: ErrorInfo) {
        if (owner.handleError(response)) {
            val error = response.error
            if (error != null && !error.promotionId.isNullOrEmpty()) {
                error.promotionId?.let { it.firstOrNull() }?.let { owner.errorMessage.onNext(it) }
            }
        }
    }
}
