/*
 * Handles the response to posting the toggle. The toggle takes the server's value only when the
 * check passes and the value is present; updateEmptyState reruns on the current history either
 * way.
 */
package app.transfer

import com.evneren.vbnine.server.response.JsonPostAutoTransfer

class PostAutoTransferCallback(
    val viewModel: AutoTransferViewModel
) : (JsonPostAutoTransfer) -> Unit {
    override fun invoke(result: JsonPostAutoTransfer) {
        if (viewModel.checkResponse(result, needError = true)) {
            val autoTransfer = result.data?.autoTransfer
            if (autoTransfer != null) {
                viewModel.autoTransferEnabled.onNext(autoTransfer)
            }
        }
        val currentItems = viewModel.historyData.value
        viewModel.updateEmptyState(currentItems)
    }
}
