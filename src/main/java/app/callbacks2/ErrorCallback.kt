/*
 * Adapts FavouriteGameViewModel.handleError to a plain function type that requestApi accepts.
 */
package app.callbacks2

import com.evneren.vbnine.server.response.ErrorInfo

class ErrorCallback(private val owner: FavouriteGameViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        owner.handleError(error)
    }
}
