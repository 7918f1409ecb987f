/*
 * Payment gateway deposit reply; Gson fills data with an AddPaymentGatewayDepositCover or leaves
 * it null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonAddPaymentGatewayDeposit(
    @field:SerializedName("data") val data: AddPaymentGatewayDepositCover?,

) : RootResponse()
