/*
 * Applies an accepted withdrawal response: the server message, or empty text, goes to
 * successMessage, and a returned balance is stored in the session and shown as formatted text in
 * balanceText.
 */
package app.transfer

import app.ui.common.UiUtils
import com.evneren.vbnine.server.response.JsonWithdrawal

class WithdrawalResponseHandler(private val viewModel: WithdrawViewModel) :
    Function1<JsonWithdrawal, Unit> {
    override fun invoke(response: JsonWithdrawal) {
        if (viewModel.handleResponse(response)) {
            viewModel.successMessage.accept(response.message.orEmpty())
            val balance = response.data?.balance
            if (balance != null) {
                // The main wallet's new balance goes into the session, which the wallet shows.
                viewModel.sessionManager.userCover?.balance = balance
                // The balance is formatted at scale 2 with the selected currency as prefix; a null
                // result leaves balanceText unchanged.
                val formattedBalance = UiUtils.formatAmountWithScale(
                    balance = balance.toDouble(),
                    prefix = viewModel.sessionManager.selectedCurrency?.currency,
                    scale = 2,
                )
                if (formattedBalance != null) {
                    viewModel.balanceText.accept(formattedBalance)
                }
            }
        }
    }
}
