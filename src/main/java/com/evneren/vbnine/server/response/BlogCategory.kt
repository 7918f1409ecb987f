package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Both fields are nullable; callers must allow for a null id or value.
 */
data class BlogCategory(
    @b_2("id") val id: String?,
    @b_2("value") val value: String?
) : Serializable
