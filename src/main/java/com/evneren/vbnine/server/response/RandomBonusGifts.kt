/*
 * Wraps a gift list, title and subtitle from JSON. isSuccessContent is a local flag that defaults
 * to false.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RandomBonusGifts(
    @SerializedName("gift_list")
    val giftList: GiftList?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("title")
    val title: String?,
    var isSuccessContent: Boolean = false,
) : Serializable
