/*
 * Holds one member's VIP rank details parsed from JSON, with each property bound to its snake_case
 * key by SerializedName. Every amount, target and level name arrives as a nullable String, so any
 * comparison or sum needs parsing first.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The blank line separates seven properties of the current level from five that relate the
 * previous bonus and accumulated turnover to the next level's name, turnover target and bonus.
 */
data class MemberVipRankInfo(
    @SerializedName("level") val level: String?,
    @SerializedName("turnover_target") val turnoverTarget: String?,
    @SerializedName("turnover_bonus") val turnoverBonus: String?,
    @SerializedName("monthly_deposit_target") val monthlyDepositTarget: String?,
    @SerializedName("monthly_deposit_bonus") val monthlyDepositBonus: String?,
    @SerializedName("birthday_bonus") val birthdayBonus: String?,
    @SerializedName("daily_withdrawal_limit") val dailyWithdrawalLimit: String?,

    @SerializedName("previously_achieved_bonus_amount") val previouslyAchievedBonusAmount: String?,
    @SerializedName("current_accumulated_turnover") val currentAccumulatedTurnover: String?,
    @SerializedName("next_level_name") val nextLevelName: String?,
    @SerializedName("next_level_turnover_target") val nextLevelTurnoverTarget: String?,
    @SerializedName("next_rank_turnover_bonus") val nextRankTurnoverBonus: String?
    ) : Serializable
