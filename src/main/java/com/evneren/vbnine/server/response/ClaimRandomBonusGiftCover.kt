/*
 * Reports a bonus gift claim as a nullable success flag and a message. A null flag means neither
 * true nor false.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClaimRandomBonusGiftCover(
    @SerializedName("claim_success") val claimSuccess: Boolean?,
    @SerializedName("message") val message: String?
) : Serializable
