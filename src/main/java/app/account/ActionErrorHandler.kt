/*
 * Passes each error info to the action view model's handleError.
 */
package app.account

import com.evneren.vbnine.server.response.ErrorInfo

class ActionErrorHandler(
    val viewModel: ActionViewModel
) : (ErrorInfo) -> Unit {

    override fun invoke(it: ErrorInfo) {
        viewModel.handleError(it)
    }
}
