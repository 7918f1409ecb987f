package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The referral data may be absent, so callers should treat null as no data.
 */
data class JsonReferral(
    @field:b_2("data") val data: ReferralDataCover?
) : RootResponse()
