/*
 * Error callback that passes every ErrorInfo unchanged to the product list view model's
 * handleError.
 */
package app.callbacks2

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

class OrderErrorRelay(private val vm: ProductListViewModel) : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {

    override fun invoke(it: ErrorInfo) {
        vm.handleError(it)
    }
}
