/*
 * Forwards every login request error, unchanged, to LoginViewModel.handleError.
 */
package app.auth

import com.evneren.vbnine.server.response.ErrorInfo

internal class LoginErrorHandler2(private val viewModel: LoginViewModel) : Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) { viewModel.handleError(it) }
}
