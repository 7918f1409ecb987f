package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Java serialization of a cover succeeds only while every nested type stays Serializable. The
 * banner and both lists may be null.
 */
data class PromotionCover(
    @b_2("banner") val banner: PromotionBanner?,
    @b_2("promo_arr") val promoArr: ArrayList<PromoArr>?,
    @b_2("promo_content_type") val promoContentType: ArrayList<PromoContentType>?
) : Serializable
