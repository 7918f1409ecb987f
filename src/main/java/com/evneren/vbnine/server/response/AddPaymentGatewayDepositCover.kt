/*
 * Gson maps a payment-gateway deposit reply onto these properties.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable rather than extending RootResponse, and adds
 * payment_gateway_redirect_link to the deposit fields; absent keys stay null.
 */
data class AddPaymentGatewayDepositCover(

    @SerializedName("payment_gateway_redirect_link")
    val paymentGatewayRedirectLink: String?,
    @SerializedName("is_first_deposit")
    val isFirstDeposit: Boolean?,
    @SerializedName("deposit_id")
    val depositId: String?,
    @SerializedName("signature_with_amount")
    val signatureWithAmount: String?,
    @SerializedName("signature_without_amount")
    val signatureWithoutAmount: String?,

    ): Serializable
