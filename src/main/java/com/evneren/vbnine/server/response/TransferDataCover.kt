/*
 * Gathers one JSON object into two adjustment flags, a running-promotion flag, a turnover total
 * and lists of game balances, products and promos.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field is nullable; a missing key yields null, not an empty list or false.
 */
data class TransferDataCover(

    @SerializedName("active_manual_adjustment")
    val activeManualAdjustment: Boolean?,

    @SerializedName("active_system_adjustment")
    val activeSystemAdjustment: Boolean?,

    @SerializedName("game_balance")
    val gameBalance: ArrayList<TransferGameBalance>?,

    @SerializedName("products")
    val products: ArrayList<TransferProduct>?,

    @SerializedName("promos")
    val promos: ArrayList<TransferPromo>?,

    @SerializedName("running_promotion")
    val runningPromotion: Boolean?,

    @SerializedName("total_turnover")
    val totalTurnover: Double?,

    ) : Serializable
