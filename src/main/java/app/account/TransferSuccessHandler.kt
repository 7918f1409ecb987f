/*
 * Fires successEvent only when handleRootResponse, called with updateState set to true, returns
 * true for the response.
 */
package app.account

import com.evneren.vbnine.server.response.RootResponse

class TransferSuccessHandler(
    private val viewModel: ActionViewModel
) : (RootResponse) -> Unit {
    override fun invoke(it: RootResponse) {
        if (!viewModel.handleRootResponse(it, updateState = true)) return
        viewModel.successEvent.accept(Unit)
    }
}
