/*
 * Carries the server's reply to adding a deposit, mapped from JSON by Gson.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its nullable property null.
 */
data class AddDepositCover(

    @SerializedName("is_first_deposit")
    val isFirstDeposit: Boolean?,
    @SerializedName("deposit_id")
    val depositId: String?,
    @SerializedName("signature_with_amount")
    val signatureWithAmount: String?,
    @SerializedName("signature_without_amount")
    val signatureWithoutAmount: String?,
) : RootResponse()
