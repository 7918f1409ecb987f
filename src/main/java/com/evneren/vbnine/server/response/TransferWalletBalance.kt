/*
 * Carries one wallet's balance and display details as parsed by Gson; wallet_img and wallet_name
 * map to camelCase fields.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferWalletBalance (

    @SerializedName("balance")
    val balance: Double?,

    @SerializedName("wallet")
    val wallet: String?,

    @SerializedName("wallet_img")
    val walletImg: String?,

    @SerializedName("wallet_name")
    val walletName: String?

) : Serializable
