package com.evneren.vbnine.server.response

import json.JsonKey
import java.io.Serializable

/**
 * isSuccessContent has no JsonKey; it is local state, false by default.
 */
data class RandomBonusGifts(
    @JsonKey("gift_list")
    val giftList: GiftList?,
    @JsonKey("sub_title")
    val subTitle: String?,
    @JsonKey("title")
    val title: String?,
    var isSuccessContent: Boolean = false,
) : Serializable
