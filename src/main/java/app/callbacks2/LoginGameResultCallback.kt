/*
 * When the game list view model accepts a login-game response, sends web view params through
 * errorEvent with the game session, the current product name and 1. A rejected response sends
 * nothing.
 */
package app.callbacks2

import com.evneren.vbnine.server.response.JsonGetLoginGame

import app.ui.WebViewParams

class LoginGameResultCallback(val owner: GameListViewModel) : (JsonGetLoginGame) -> Unit {
    override fun invoke(res: JsonGetLoginGame) {
        with(owner) {
            // Inside with, this return leaves invoke, so nothing is accepted when the check fails.
            if (!checkResponse(res)) return
            errorEvent
                .accept(
                    WebViewParams(
                        res.data?.gameSession,
                        null,
                        productName.value,
                        1,
                    ),
                )
        }
    }
}
