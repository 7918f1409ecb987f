/*
 * Passes login-game errors unchanged to the launch view model's handleError.
 */
package app.callbacks2

import com.evneren.vbnine.server.response.ErrorInfo

class LoginErrorCallback(
    val viewModel: LaunchGameViewModel
) : (ErrorInfo) -> Unit {

    override fun invoke(result: ErrorInfo) {
        viewModel.handleError(result)
    }
}
