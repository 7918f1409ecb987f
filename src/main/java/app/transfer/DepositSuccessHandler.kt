/*
 * Once an add-deposit response passes checkResponse, logs it as a first or repeat bank-transfer
 * deposit through the owner's deposit logging calls. It adds an amount-bearing event when
 * amountMap holds an "amount".
 */
package app.transfer

import com.evneren.vbnine.server.response.JsonAddDeposit
import app.ui.BaseViewModel

class DepositSuccessHandler(
    private val owner: DepositViewModel,
) : Function1<JsonAddDeposit, Unit> {
    override fun invoke(jsonAddDeposit: JsonAddDeposit) {
        // checkContains is false and showMsg is true; nothing is logged when the check fails.
        if (BaseViewModel.checkResponse(owner, jsonAddDeposit, checkContains = false, showMsg = true)) {
            // Only an explicit true counts as a first deposit; false or a missing flag is logged
            // as a repeat deposit.
            if (jsonAddDeposit.data?.isFirstDeposit == true) {
                owner.appsFlyerManager.logFirstDeposit(
                    "bank_transfer",
                    jsonAddDeposit.data?.depositId,
                    jsonAddDeposit.data?.signatureWithoutAmount
                )
                // The amount event is skipped when amountMap is null or lacks "amount"; it carries
                // signatureWithAmount, while the plain event carries signatureWithoutAmount.
                val amount = owner.amountMap.value?.get("amount")
                if (amount != null) {
                    owner.appsFlyerManager.logFirstDepositWithAmount(
                        "bank_transfer",
                        amount,
                        jsonAddDeposit.data?.depositId,
                        jsonAddDeposit.data?.signatureWithAmount
                    )
                }
            } else {
                owner.appsFlyerManager.logDeposit(
                    "bank_transfer",
                    jsonAddDeposit.data?.depositId,
                    jsonAddDeposit.data?.signatureWithoutAmount
                )
                val amount2 = owner.amountMap.value?.get("amount")
                if (amount2 != null) {
                    owner.appsFlyerManager.logDepositWithAmount(
                        "bank_transfer",
                        amount2,
                        jsonAddDeposit.data?.depositId,
                        jsonAddDeposit.data?.signatureWithAmount
                    )
                }
            }
        }
    }
}
