/*
 * Wraps the referral_records JSON object, which stays null when that key is absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralBonusDataCover(
        @SerializedName("referral_records")
        val referralRecords: ReferralRecords?
) : Serializable
