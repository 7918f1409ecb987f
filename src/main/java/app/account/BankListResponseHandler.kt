/*
 * Success callback for the bank-list request: if the view model accepts the response, its data is
 * emitted on bankListEvent, and null data emits nothing.
 */
package app.account

import com.evneren.vbnine.server.response.JsonGetBankList

class BankListResponseHandler(
    private val viewModel: BankListViewModel
) : (JsonGetBankList) -> Unit {

    override fun invoke(p1: JsonGetBankList) {
        if (viewModel.checkResponse(p1)) {
            p1.data?.let { viewModel.bankListEvent.accept(it) }
        }
    }

}
