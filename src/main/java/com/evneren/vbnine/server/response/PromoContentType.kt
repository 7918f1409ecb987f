package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Both fields are nullable strings, so id may be null and is compared as text.
 */
data class PromoContentType(
    @b_2("id") val id: String?,
    @b_2("label") val label: String?,
) : Serializable
