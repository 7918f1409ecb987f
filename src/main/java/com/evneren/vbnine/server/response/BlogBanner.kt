package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Every field is nullable, so callers must handle a banner with missing images.
 */
data class BlogBanner(
    @b_2("alt") val alt: String?,
    @b_2("desktop") val desktop: String?,
    @b_2("mobile") val mobile: String?
) : Serializable
