/*
 * Holds the same balance and wallet keys as Wallet but without wallet_id, and both fields are
 * nullable.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WalletBalance(

    @field:SerializedName("balance")
    val balance: Double?,

    @field:SerializedName("wallet")
    val wallet: String?,

) : Serializable
