/*
 * Response wrapper whose nullable data comes from the JSON "data" key via Gson.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonReferralBonus(
    @field:SerializedName("data") val data: ReferralBonusDataCover?
) : RootResponse()
