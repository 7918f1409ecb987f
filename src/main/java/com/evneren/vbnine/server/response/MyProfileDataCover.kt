package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The profile payload of JsonMyProfile. The verification keys follow VerifyReward; every field may
 * be null, and a null flag is not the same as false.
 */
data class MyProfileDataCover(
    @SerializedName("user") val user: MyProfileUser? = null,
    @SerializedName("user_banks") val userBanks: ArrayList<UserBanks>? = null,
    @SerializedName("verify_mobile") val verifyMobile: Boolean? = null,
    @SerializedName("is_mobile_verified") val isMobileVerified: Boolean? = null,
    @SerializedName("is_email_verified") val isEmailVerified: Boolean? = null,
    @SerializedName("verify_mobile_link") val verifyMobileLink: String? = null,
    @SerializedName("verify_message") val verifyMessage: VerifyMessage? = null,
    @SerializedName("verification_milestone_data") val verificationMilestoneData: ArrayList<VerificationMilestoneData>? = null,
    @SerializedName("reward_claimed") val rewardClaimed: Boolean? = null,
    @SerializedName("pending_claimed") val pendingClaimed: Boolean? = null,
) : Serializable
