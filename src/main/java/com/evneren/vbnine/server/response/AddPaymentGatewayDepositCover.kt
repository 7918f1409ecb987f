package com.evneren.vbnine.server.response

import json.JsonName
import java.io.Serializable

/**
 * Every field, including the redirect link, is nullable and must be null-checked before use.
 */
data class AddPaymentGatewayDepositCover(

    @JsonName("payment_gateway_redirect_link")
    val paymentGatewayRedirectLink: String?,
    @JsonName("is_first_deposit")
    val isFirstDeposit: Boolean?,
    @JsonName("deposit_id")
    val depositId: String?,
    @JsonName("signature_with_amount")
    val signatureWithAmount: String?,
    @JsonName("signature_without_amount")
    val signatureWithoutAmount: String?,

    ): Serializable
