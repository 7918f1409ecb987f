package com.evneren.vbnine.server.response

import json.JsonKey
import java.io.Serializable

/**
 * Wraps referral_records; referralRecords is nullable, so callers must check it.
 */
data class ReferralBonusDataCover(
        @JsonKey("referral_records")
        val referralRecords: ReferralRecords?
) : Serializable
