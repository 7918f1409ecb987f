/*
 * When the launch view model accepts a login-game response, emits web view params with the
 * returned game session, the game code given at construction and 1. A rejected response emits
 * nothing.
 */
package app.callbacks2

import com.evneren.vbnine.server.response.JsonGetLoginGame

import app.ui.WebViewParams

class GameLaunchCallback(
    val viewModel: LaunchGameViewModel,
    val gameCode: String?
) : (JsonGetLoginGame) -> Unit {

    override fun invoke(result: JsonGetLoginGame) {
        // checkResponse alone decides acceptance; if an accepted response has null data, params
        // are still emitted with a null session.
        if (!viewModel.checkResponse(result)) return

        viewModel.gameEvent.onNext(
            WebViewParams(
                result.data?.gameSession,
                null,
                gameCode,
                1
            )
        )
    }
}
