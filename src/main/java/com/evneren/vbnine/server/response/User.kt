package com.evneren.vbnine.server.response

import cc.JsonField
import java.io.Serializable

/**
 * Only registerAt and firstDepositAt have defaults, so every other field must be passed explicitly
 * when building a User in code.
 */
data class User(
    @JsonField("user_encrypted_id")
    val userEncryptedId: String?,
    @JsonField("balance")
    val balance: Double?,
    @JsonField("currency")
    val currency: String?,
    @JsonField("user_rank")
    val userRank: String?,
    @JsonField("user_rank_image")
    val userRankImage: String?,
    @JsonField("username")
    val username: String?,
    @JsonField("email")
    val email: String?,
    @JsonField("verification_reward")
    val verificationReward: Int?,
    @JsonField("mobile")
    val mobile: String?,
    @JsonField("register_at")
    val registerAt: Long? = null,
    @JsonField("first_deposit_at")
    val firstDepositAt: Long? = null

) : Serializable
