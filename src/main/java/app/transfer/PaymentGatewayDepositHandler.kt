/*
 * Handles a payment gateway deposit response: if DepositViewModel accepts it, the deposit is
 * logged through appsFlyerManager, then the member is sent to the gateway's redirect link in a web
 * view. First and later deposits use separate log calls, each with an amount variant.
 */
package app.transfer

import app.ui.WebViewParams
import com.evneren.vbnine.server.response.JsonAddPaymentGatewayDeposit

class PaymentGatewayDepositHandler(private val vm: DepositViewModel) :
    Function1<JsonAddPaymentGatewayDeposit, Unit> {
    override fun invoke(response: JsonAddPaymentGatewayDeposit) {
        if (vm.handleResponse(response)) {
            val d = response.data
            // Only an explicit true counts as a first deposit; a null data or flag falls to the
            // plain deposit branch.
            if (d?.isFirstDeposit == true) {
                vm.appsFlyerManager.logFirstDeposit(
                    paymentMethod = "payment_gateway",
                    transactionId = d.depositId,
                    signatureId = d.signatureWithoutAmount
                )
                // The amount comes from the amountMap entry under "amount"; with no map or no
                // entry, only the signature without amount is logged.
                vm.amountMap.value?.get("amount")?.let { amount ->
                    vm.appsFlyerManager.logFirstDepositWithAmount(
                        paymentMethod = "payment_gateway",
                        amount = amount,
                        transactionId = d.depositId,
                        signatureId = d.signatureWithAmount
                    )
                }
            } else {
                vm.appsFlyerManager.logDeposit(
                    paymentMethod = "payment_gateway",
                    transactionId = response.data?.depositId,
                    signatureId = response.data?.signatureWithoutAmount
                )
                vm.amountMap.value?.get("amount")?.let { amount ->
                    vm.appsFlyerManager.logDepositWithAmount(
                        paymentMethod = "payment_gateway",
                        amount = amount,
                        transactionId = response.data?.depositId,
                        signatureId = response.data?.signatureWithAmount
                    )
                }
            }
            // Navigation happens after logging, and only when a redirect link is present.
            response.data?.paymentGatewayRedirectLink?.let { url ->
                vm.navigationEvent.accept(WebViewParams(url))
            }
        }
    }
}
