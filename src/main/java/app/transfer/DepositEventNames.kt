package app.transfer

import app.core.AppsFlyerEventLogger

// The deposit events under the argument names the deposit handlers pass (payment method,
// transaction id, signature id); each forwards to the logger's own event.

fun AppsFlyerEventLogger.logFirstDeposit(paymentMethod: String, transactionId: String?, signatureId: String?) =
    logFirstDeposit(method = paymentMethod, depositId = transactionId, signature = signatureId)

fun AppsFlyerEventLogger.logFirstDepositWithAmount(paymentMethod: String, amount: String, transactionId: String?, signatureId: String?) =
    logFirstDepositWithAmount(method = paymentMethod, amount = amount, depositId = transactionId, signature = signatureId)

fun AppsFlyerEventLogger.logDeposit(paymentMethod: String, transactionId: String?, signatureId: String?) =
    logDeposit(method = paymentMethod, depositId = transactionId, signature = signatureId)

fun AppsFlyerEventLogger.logDepositWithAmount(paymentMethod: String, amount: String, transactionId: String?, signatureId: String?) =
    logDepositWithAmount(method = paymentMethod, amount = amount, depositId = transactionId, signature = signatureId)
