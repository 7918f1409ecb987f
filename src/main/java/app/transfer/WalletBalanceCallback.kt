/*
 * After a transfer-all reply passes checkResponse, finds the main wallet entry, stores its balance
 * in the session user and shows it formatted with the selected currency.
 */
package app.transfer

import com.evneren.vbnine.server.response.JsonTransferAllWallet
import app.ui.common.UiUtils
import kotlin.Function1

class WalletBalanceCallback(private val viewModel: WithdrawViewModel) :
    Function1<JsonTransferAllWallet, Unit> {
    override fun invoke(result: JsonTransferAllWallet) {
        viewModel.apply {
            if (checkResponse(result)) {
                result.data?.forEach {
                    if (it?.walletId == "main_wallet") {
                        sessionManager.userCover?.balance = it.balance
                        // A null balance shows as 0.0, although the null is still stored in the
                        // session above.
                        val balanceAmount = it.balance ?: 0.0
                        val currency = sessionManager.selectedCurrency?.currency
                        balanceText.accept(
                            UiUtils.formRetain2Digits(balanceAmount, currency, 2)
                        )
                    }
                }
            }
        }
    }
}
