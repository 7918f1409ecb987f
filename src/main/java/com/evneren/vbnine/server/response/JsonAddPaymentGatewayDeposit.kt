package com.evneren.vbnine.server.response

import cc.b_2

/**
 * Only data takes part in the generated equals and hashCode here.
 */
data class JsonAddPaymentGatewayDeposit(
    @field:b_2("data") val data: AddPaymentGatewayDepositCover?,

) : RootResponse()
