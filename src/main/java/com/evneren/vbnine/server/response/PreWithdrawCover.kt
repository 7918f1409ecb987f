/*
 * Gson-mapped response body holding data fetched before a withdrawal: balance, the user's banks,
 * rank-based withdrawal limits, a per-currency minimum, a rate, and the amount and count already
 * withdrawn.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Money-like values are Double and counts are Int; all are nullable, so callers must handle
 * missing keys before comparing a withdrawal against these limits.
 */
data class PreWithdrawCover(

    @SerializedName("balance") val balance: Double?,
    @SerializedName("banks") val banks: ArrayList<UserBanks>?,
    @SerializedName("max_daily_withdraw_rank") val maxDailyWithdrawRank: Double?,
    @SerializedName("max_daily_withdraw_time_rank") val maxDailyWithdrawTimeRank: Int?,
    @SerializedName("maximum_withdraw_rank") val maximumWithdrawRank: Double?,
    @SerializedName("minimal_withdraw_by_currency") val minimalWithdrawByCurrency: MinimalWithdrawByCurrency?,
    @SerializedName("minimum_withdraw_rank") val minimumWithdrawRank: Double?,
    @SerializedName("rate_amount") val rateAmount: Double?,
    @SerializedName("user_withdrawed_amount") val userWithdrawedAmount: Double?,
    @SerializedName("user_withdrawed_count") val userWithdrawedCount: Int?,
) : Serializable
