package app.callbacks2

import com.evneren.vbnine.server.response.ErrorInfo
import di.LambdaBase

/**
 * Passes each error straight to the view model's handleError.
 */
class ErrorRelay(private val vm: GameListViewModel) : LambdaBase(1), Function1<ErrorInfo, Unit> {

    override fun invoke(it: ErrorInfo) {
        vm.handleError(it)
    }
}
