package app.home2

import app.ui.WebViewParams
import com.evneren.vbnine.server.response.JsonGetLoginGame
import com.evneren.vbnine.server.response.PopularGame

/**
 * On success emits [WebViewParams] built from the game session returned by
 * the server and the selected game's product.
 */
class LoginGameLaunchHandler(
    val viewModel: HomeViewModel2,
    val game: PopularGame?,
) : Function1<JsonGetLoginGame, kotlin.Unit> {

    override fun invoke(response: JsonGetLoginGame) {
        if (viewModel.handleRootResponse(response)) {
            // Emits even when gameSession or game is null; the matching WebViewParams fields are
            // then null.
            viewModel.navigationEvent.accept(
                WebViewParams(
                    url = response.data?.gameSession,
                    product = game?.product,
                )
            )
        }
    }
}
