/*
 * Error callback that hands each ErrorInfo it receives straight to the view model's handleError.
 */
package app.callbacks2

import com.evneren.vbnine.server.response.ErrorInfo
import kotlin.jvm.internal.Lambda

class ErrorRelay(private val vm: GameListViewModel) : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {

    override fun invoke(it: ErrorInfo) {
        vm.handleError(it)
    }
}
