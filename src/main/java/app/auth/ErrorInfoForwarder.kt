/*
 * Passes each ErrorInfo it is invoked with straight to the SplashViewModel's handleError.
 */
package app.auth

import com.evneren.vbnine.server.response.ErrorInfo

internal class ErrorInfoForwarder(
    private val viewModel: SplashViewModel,
) : (ErrorInfo) -> Unit {
    override fun invoke(info: ErrorInfo) {
        viewModel.handleError(info)
    }
}
