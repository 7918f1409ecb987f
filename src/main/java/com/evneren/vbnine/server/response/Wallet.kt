/*
 * Gson fills balance, wallet and walletId from JSON, with walletId read from the snake_case key
 * wallet_id. Every field may be null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Wallet(

    @field:SerializedName("balance")
    val balance: Double?,

    @field:SerializedName("wallet")
    val wallet: String?,

    @field:SerializedName("wallet_id")
    val walletId: String?,

) : Serializable
