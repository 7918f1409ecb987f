/*
 * Error callback that passes the ErrorInfo to ProfileViewModel.handleError and ignores the result.
 */
package app.account

import com.evneren.vbnine.server.response.ErrorInfo

class ProfileErrorHandler(
    private val viewModel: ProfileViewModel
) : (ErrorInfo) -> Unit {

    override fun invoke(p1: ErrorInfo) {
        viewModel.handleError(p1)
    }

}
