package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * referralUserList may be null, so callers must check it before reading pages.
 */
data class ReferralUserListDataCover(
    @field:b_2(value = "referral_user_list")val referralUserList: ReferralUserList?
) : Serializable
