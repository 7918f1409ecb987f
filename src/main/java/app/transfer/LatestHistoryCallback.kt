/*
 * Applies a latest-history response. Items reach historyData only when both checks pass; a failed
 * checkResponse skips updateEmptyState.
 */
package app.transfer

import com.evneren.vbnine.server.response.JsonLatestHistory

class LatestHistoryCallback(
    val viewModel: AutoTransferViewModel
) : (JsonLatestHistory) -> Unit {
    override fun invoke(result: JsonLatestHistory) {
        if (viewModel.checkResponse(result) && viewModel.updateEmptyState(result.data)) {
            result.data?.let { items ->
                viewModel.historyData.onNext(items)
            }
        }
    }
}
