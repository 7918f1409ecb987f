/*
 * Holds a user account as Gson parses it from JSON: identity, balance and currency, rank, contact
 * details and two timestamps.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * registerAt and firstDepositAt default to null, so Kotlin callers may omit them; Gson fills both
 * from register_at and first_deposit_at as Long values.
 */
data class User(
    @SerializedName("user_encrypted_id")
    val userEncryptedId: String?,
    @SerializedName("balance")
    val balance: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("user_rank")
    val userRank: String?,
    @SerializedName("user_rank_image")
    val userRankImage: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("verification_reward")
    val verificationReward: Int?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("register_at")
    val registerAt: Long? = null,
    @SerializedName("first_deposit_at")
    val firstDepositAt: Long? = null

) : Serializable
