package app.auth

import com.evneren.vbnine.server.response.JsonLineRegister

internal class LineRegisterHandler(private val viewModel: LineLoginViewModel) : Function1<JsonLineRegister, Unit> {
    override fun invoke(it: JsonLineRegister) {
        if (viewModel.isSuccessful(it)) {
            val data = it.data
            if (data != null) {
                // The cover is saved only when data is present.
                viewModel.sessionManager.saveUserCover(data)
            }
            // The pending token is cleared on every successful response, even when data is null.
            viewModel.sessionManager.pendingUserToken = null
            val sig = data?.signature
            // The signature is null when data is missing.
            viewModel.appsFlyerManager.run { logRegistration(sig) }
            viewModel.successEvent.accept(Unit)
        }
    }
}
