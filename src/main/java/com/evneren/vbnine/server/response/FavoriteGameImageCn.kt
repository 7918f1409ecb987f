package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Alt text and both image sources may each be null independently.
 */
data class FavoriteGameImageCn(
    @field:b_2("alt")
    val alt: String?,
    @field:b_2("desktop")
    val desktop: String?,
    @field:b_2("mobile")
    val mobile: String?
) : Serializable
