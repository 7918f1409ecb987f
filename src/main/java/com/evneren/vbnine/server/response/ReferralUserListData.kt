/*
 * Gson model for one entry of the referral list: a username and that user's last deposit date,
 * kept as a raw string.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralUserListData(
    @field:SerializedName(value = "last_deposit_date") val lastDepositDate: String?,
    @field:SerializedName(value = "username") val username: String?
) : Serializable
