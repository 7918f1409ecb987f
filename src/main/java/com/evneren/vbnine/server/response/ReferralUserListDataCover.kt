/*
 * Wrapper that Gson fills from a "referral_user_list" object; the field stays null when that key
 * is absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralUserListDataCover(
    @field:SerializedName(value = "referral_user_list")val referralUserList: ReferralUserList?
) : Serializable
