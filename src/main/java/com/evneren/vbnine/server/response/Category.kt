package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * A null id or value must be handled wherever this category is used.
 */
data class Category(
    @b_2("id") val id: String?,
    @b_2("value") val value: String?
) : Serializable
