package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The referral bonus payload is nullable; guard reads against a missing value.
 */
data class JsonReferralBonus(
    @field:b_2("data") val data: ReferralBonusDataCover?
) : RootResponse()
