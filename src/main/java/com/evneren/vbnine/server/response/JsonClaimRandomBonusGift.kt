package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Wraps the random bonus gift claim payload; data may be null.
 */
data class JsonClaimRandomBonusGift(
    @JsonField("data")
    val data: ClaimRandomBonusGiftCover?
) : RootResponse()
