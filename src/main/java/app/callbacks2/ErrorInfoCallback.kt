/*
 * Passes an error callback's ErrorInfo unchanged to the game list view model's handleError.
 */
package app.callbacks2

import com.evneren.vbnine.server.response.ErrorInfo

class ErrorInfoCallback(val owner: GameListViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(res: ErrorInfo) {
        owner.handleError(res)
    }
}
