package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The referral user list cover may be null, which is separate from an empty list.
 */
data class JsonReferralUserList(
    @field:b_2("data") val data: ReferralUserListDataCover?
) : RootResponse()
