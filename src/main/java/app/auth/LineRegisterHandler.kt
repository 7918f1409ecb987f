/*
 * Handles a registration response. On success it stores any returned user as the session's user
 * cover, clears the pending user token, logs the registration with the response signature and
 * fires successEvent. An unsuccessful response changes nothing.
 */
package app.auth

import com.evneren.vbnine.server.response.JsonLineRegister
import com.evneren.vbnine.server.response.JsonRegister

internal class LineRegisterHandler(private val viewModel: LineLoginViewModel) : Function1<JsonRegister, Unit> {
    override fun invoke(it: JsonRegister) {
        if (viewModel.isSuccessful(it)) {
            val data = it.data
            if (data != null) {
                viewModel.sessionManager.saveUserCover(data)
            }
            viewModel.sessionManager.pendingUserToken = null
            val sig = data?.signature
            viewModel.appsFlyerManager.run { logRegistration(sig) }
            viewModel.successEvent.accept(Unit)
        }
    }
}
