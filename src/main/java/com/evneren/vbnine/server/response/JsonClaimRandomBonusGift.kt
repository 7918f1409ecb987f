/*
 * The response's "data" key maps to ClaimRandomBonusGiftCover; the field is null when Gson finds
 * no value.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonClaimRandomBonusGift(
    @SerializedName("data")
    val data: ClaimRandomBonusGiftCover?
) : RootResponse()
