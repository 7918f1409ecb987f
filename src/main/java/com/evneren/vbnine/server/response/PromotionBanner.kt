/*
 * A banner holding one image URL and a title, both nullable.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PromotionBanner(
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("title") val title: String?,
) : Serializable
