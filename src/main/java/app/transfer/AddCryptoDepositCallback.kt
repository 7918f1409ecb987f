/*
 * Handles a crypto deposit reply for DepositViewModel: once checkResponse accepts it, logs a first
 * or repeat deposit event, and, when amountMap holds an amount entry, a second event that carries
 * that amount.
 */
package app.transfer

import com.evneren.vbnine.server.response.JsonAddCryptoDeposit
import kotlin.Function1

class AddCryptoDepositCallback(private val viewModel: DepositViewModel) :
    Function1<JsonAddCryptoDeposit, Unit> {
    override fun invoke(result: JsonAddCryptoDeposit
        ) {
        viewModel.apply {

            if (checkResponse(result, isAddDisposable = true)) {
                // Only an explicit true counts as a first deposit; a null data or flag logs a
                // repeat deposit.
                if (result.data?.isFirstDeposit == true) {
                    appsFlyerManager.logFirstDeposit("crypto",result.data?.cryptoId,result.data?.signatureWithoutAmount)
                    // Without an amount entry, no amount event is logged.
                    amountMap.value?.get("amount")?.let { appsFlyerManager.logFirstDepositWithAmount("crypto", it, result.data?.cryptoId, result.data?.signatureWithAmount) }
                } else {
                    appsFlyerManager.logDeposit("crypto",result.data?.cryptoId,result.data?.signatureWithoutAmount)
                    amountMap.value?.get("amount")?.let { appsFlyerManager.logDepositWithAmount("crypto", it, result.data?.cryptoId, result.data?.signatureWithAmount) }
                }
            }
        }
    }
}
