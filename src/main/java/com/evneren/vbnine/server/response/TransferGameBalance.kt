/*
 * Holds one wallet's balance and turnover entry as Gson reads it from JSON, with each property
 * bound to the snake_case key in its annotation.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a key that is absent from the JSON or sent as null stays null
 * here.
 */
data class TransferGameBalance(
    @SerializedName("balance")
    val balance: Double?,
    @SerializedName("currencies")
    val currencies: String?,
    @SerializedName("game_type")
    val gameType: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("turnover")
    val turnover: Double?,
    @SerializedName("wallet")
    val wallet: String?,
    @SerializedName("wallet_img")
    val walletImg: String?,
    @SerializedName("wallet_name")
    val walletName: String?
): Serializable
