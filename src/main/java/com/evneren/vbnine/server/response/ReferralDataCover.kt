/*
 * Carries the referral invite count and referral link that Gson reads from a JSON response.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralDataCover(
    @SerializedName("referrer_invited")
    val referrerInvited: Int?,
    @SerializedName("referrer_link")
    val referrerLink: String?,
) : Serializable
