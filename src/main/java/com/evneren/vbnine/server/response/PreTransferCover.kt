package com.evneren.vbnine.server.response

import json.SerializedKey
import java.io.Serializable

/**
 * Lists are declared as ArrayList, a Serializable type, so this object can be Java-serialized;
 * every field may be null.
 */
data class PreTransferCover(
    @SerializedKey("active_manual_adjustment") val activeManualAdjustment: Boolean?,
    @SerializedKey("active_system_adjustment") val activeSystemAdjustment: Boolean?,
    @SerializedKey("products") val products: ArrayList<Product>?,
    @SerializedKey("promos") val promos: ArrayList<Promo>?,
    @SerializedKey("running_promotion") val runningPromotion: Boolean?,
    @SerializedKey("total_turnover") val totalTurnover: Double?,
    @SerializedKey("game_balance") val gameBalance: ArrayList<GameBalance>?,
) : Serializable
