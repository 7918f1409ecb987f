/*
 * Carries verification and reward state. Gson maps snake_case keys such as is_mobile_verified onto
 * nullable Boolean, Double and String fields, so any missing key reads as null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyReward(

    @field:SerializedName("is_verify_setup")
    val isVerifySetup: Boolean?,

    @field:SerializedName("verify_mobile")
    val verifyMobile: Boolean?,

    @field:SerializedName("is_mobile_verified")
    val isMobileVerified: Boolean?,

    @field:SerializedName("is_email_verified")
    val isEmailVerified: Boolean?,

    @field:SerializedName("reward_claimed")
    val rewardClaimed: Boolean?,

    @field:SerializedName("pending_claimed")
    val pendingClaimed: Boolean?,

    @field:SerializedName("verify_reward")
    val verifyReward: Double?,

    @field:SerializedName("verify_mobile_link")
    val verifyMobileLink: String?,

    var currency:String?="",

    var isAuthorized:Boolean?=false

    ) : Serializable
