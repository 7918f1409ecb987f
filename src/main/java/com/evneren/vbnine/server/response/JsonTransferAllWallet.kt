package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the "data" key as a JSON array into a nullable list of Wallet.
 */
data class JsonTransferAllWallet(
    @field:SerializedName("data") val data: ArrayList<Wallet>?
) : RootResponse()
