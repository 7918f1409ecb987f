package com.evneren.vbnine.server.response

import json.SerializedKey
import java.io.Serializable

/**
 * Key strings must match the server's field names exactly, including "user_withdrawed_amount"; the
 * Kotlin property names can change freely. Every limit may be null.
 */
data class PreWithdrawCover(

    @SerializedKey("balance") val balance: Double?,
    @SerializedKey("banks") val banks: ArrayList<UserBanks>?,
    @SerializedKey("max_daily_withdraw_rank") val maxDailyWithdrawRank: Double?,
    @SerializedKey("max_daily_withdraw_time_rank") val maxDailyWithdrawTimeRank: Int?,
    @SerializedKey("maximum_withdraw_rank") val maximumWithdrawRank: Double?,
    @SerializedKey("minimal_withdraw_by_currency") val minimalWithdrawByCurrency: MinimalWithdrawByCurrency?,
    @SerializedKey("minimum_withdraw_rank") val minimumWithdrawRank: Double?,
    @SerializedKey("rate_amount") val rateAmount: Double?,
    @SerializedKey("user_withdrawed_amount") val userWithdrawedAmount: Double?,
    @SerializedKey("user_withdrawed_count") val userWithdrawedCount: Int?,
) : Serializable
