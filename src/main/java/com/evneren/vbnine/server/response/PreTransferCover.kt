/*
 * Gson-mapped response body holding data fetched before a transfer: manual and system adjustment
 * flags, product and promo lists, a running-promotion flag, total turnover and per-game balances.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so any key absent from the JSON leaves that property null and
 * callers must check before use.
 */
data class PreTransferCover(
    @SerializedName("active_manual_adjustment") val activeManualAdjustment: Boolean?,
    @SerializedName("active_system_adjustment") val activeSystemAdjustment: Boolean?,
    @SerializedName("products") val products: ArrayList<Product>?,
    @SerializedName("promos") val promos: ArrayList<Promo>?,
    @SerializedName("running_promotion") val runningPromotion: Boolean?,
    @SerializedName("total_turnover") val totalTurnover: Double?,
    @SerializedName("game_balance") val gameBalance: ArrayList<GameBalance>?,
) : Serializable
