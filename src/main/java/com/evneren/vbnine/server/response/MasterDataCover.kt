package com.evneren.vbnine.server.response

import json.FieldName
import java.io.Serializable

/**
 * Java serialization succeeds only if each nested element type is also Serializable; ArrayList is
 * itself Serializable.
 */
data class MasterDataCover(
    @FieldName("cms")
    val cms: CmsMasterData?,
    @FieldName("currency_list")
    val currencyList: ArrayList<Currency>?,
    @FieldName("verify_otp")
    val verifyOtp: ArrayList<VerifyOtp>?,
    @FieldName("register_reward")
    val registerReward: ArrayList<RegisterReward>?,
    @FieldName("show_game_balance")
    val showGameBalance: Boolean?,
    @FieldName("signature")
    val signature: String?,
) : Serializable
