/*
 * Gson response whose data key holds the crypto deposit result, or null when it is absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonAddCryptoDeposit(
    @field:SerializedName("data") val data: AddCryptoDepositCover?,
) : RootResponse()
