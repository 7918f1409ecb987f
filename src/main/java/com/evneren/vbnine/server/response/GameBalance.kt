/*
 * Carries one wallet's balance record from server JSON, parsed by Gson into nullable fields named
 * by each SerializedName key.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * balance keeps decimals as a Double, but turnover is an Int, so Gson cannot read a fractional
 * turnover into it.
 */
data class GameBalance(
    @SerializedName("balance")
    val balance: Double?,
    @SerializedName("currencies")
    val currencies: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("turnover")
    val turnover: Int?,
    @SerializedName("wallet")
    val wallet: String?,
    @SerializedName("wallet_img")
    val walletImg: String?,
    @SerializedName("wallet_name")
    val walletName: String?
) : Serializable
