/*
 * Emits the view model's retryEvent only when checkSuccess, called with showErrorDialog = true,
 * accepts the response.
 */
package app.auth

import com.evneren.vbnine.server.response.RootResponse

internal class LoginResponseHandler(private val viewModel: ResetPasswordViewModel) : Function1<RootResponse, Unit> {
    override fun invoke(it: RootResponse) { with(viewModel) { if (checkSuccess(it, showErrorDialog = true)) { retryEvent.accept(Unit) } } }
}
