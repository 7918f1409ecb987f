package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Both fields may be null, so callers need a fallback for each.
 */
data class PromotionBanner(
    @b_2("image_url") val imageUrl: String?,
    @b_2("title") val title: String?,
) : Serializable
