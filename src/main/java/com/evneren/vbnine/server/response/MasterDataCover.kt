/*
 * Holds the master-data response that Gson builds from JSON, with each @SerializedName mapping a
 * snake_case key to a camelCase property.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so absent keys come through as null; Java serialization of an
 * instance fails unless the nested list element types are Serializable too.
 */
data class MasterDataCover(
    @SerializedName("cms")
    val cms: CmsMasterData?,
    @SerializedName("currency_list")
    val currencyList: ArrayList<Currency>?,
    @SerializedName("verify_otp")
    val verifyOtp: ArrayList<VerifyOtp>?,
    @SerializedName("register_reward")
    val registerReward: ArrayList<RegisterReward>?,
    @SerializedName("show_game_balance")
    val showGameBalance: Boolean?,
    @SerializedName("signature")
    val signature: String?,
) : Serializable
