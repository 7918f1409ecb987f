package app.home2

import app.ui.common.formatAmount
import com.evneren.vbnine.server.response.JsonTransferAllWallet

/**
 * Success handler: for the entry with walletId = "main_wallet", surfaces
 * the response message, writes the new balance into the user cover,
 * re-renders the formatted balance and calls
 * [HomeViewModel2.updateBalanceVisibility] with false.
 */
class TransferAllWalletHandler(
    val viewModel: HomeViewModel2,
) : Function1<JsonTransferAllWallet, kotlin.Unit> {

    override fun invoke(response: JsonTransferAllWallet) {
        if (viewModel.handleRootResponse(response)) {
            // Null entries are skipped; each "main_wallet" match repeats every step below.
            response.data?.orEmpty()?.filterNotNull()?.forEach { wallet ->
                if (wallet.walletId == "main_wallet") {
                    // A null message is shown as an empty string.
                    val message = response.message ?: ""
                    viewModel.successMessage.accept(message)

                    val cover = viewModel.sessionManager.userCover
                    // A null balance stays null in the cover, while the text below shows formatted
                    // 0.0.
                    cover?.balance = wallet.balance
                    (wallet.balance ?: 0.0).let { amount ->
                        val formatted = formatAmount(amount)
                        viewModel.balanceTextState.accept(formatted)
                    }
                    viewModel.updateBalanceVisibility(false)
                }
            }
        }
    }
}
