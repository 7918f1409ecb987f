/*
 * Success callback for a game login: if the response passes checkResponse, it emits WebViewParams
 * pairing the returned game session URL with the API username as the title.
 */
package app.callbacks2

import app.ui.WebViewParams
import com.evneren.vbnine.server.response.JsonGetLoginGame
import kotlin.jvm.internal.Lambda

class LoginGameHandler(private val vm: ProductListViewModel, private val apiUserName: String?) :
    Lambda<Unit>(1),
    Function1<JsonGetLoginGame, Unit> {

    override fun invoke(it: JsonGetLoginGame) {
        if (vm.checkResponse(it)) {
            vm.productListEvent.accept(
                WebViewParams(
                    url = it.data?.gameSession,
                    title = apiUserName,
                ),
            )
        }
    }
}
