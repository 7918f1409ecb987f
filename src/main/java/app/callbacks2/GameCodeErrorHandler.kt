/*
 * Publishes the first game-code error message, but only when the view model's handleError returns
 * true and the game-code list is non-empty.
 */
package app.callbacks2

import com.evneren.vbnine.server.response.ErrorInfo

class GameCodeErrorHandler(
    val viewModel: GameListViewModel
) : Function1<ErrorInfo, Unit> {

    override fun invoke(data: ErrorInfo) {
        if (viewModel.handleError(data) && data.error?.gameCode?.isNotEmpty() == true) {
            viewModel.errorMessage.onNext(
                data.error?.gameCode?.firstOrNull() ?: ""
            )
        }
    }
}
