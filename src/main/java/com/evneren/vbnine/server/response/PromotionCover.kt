/*
 * The top-level promotion response: a banner, the promotion list, and content-type objects.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Here promo_content_type holds objects, while each PromoArr holds plain strings.
 */
data class PromotionCover(
    @SerializedName("banner") val banner: PromotionBanner?,
    @SerializedName("promo_arr") val promoArr: ArrayList<PromoArr>?,
    @SerializedName("promo_content_type") val promoContentType: ArrayList<PromoContentType>?
) : Serializable
