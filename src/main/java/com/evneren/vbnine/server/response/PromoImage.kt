package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * All four fields are nullable and independent, so any one may be null while others are set.
 */
data class PromoImage(
    @b_2("alt") val alt: String?,
    @b_2("desktop") val desktop: String?,
    @b_2("image_url") val imageUrl: String?,
    @b_2("mobile") val mobile: String?,
) : Serializable
