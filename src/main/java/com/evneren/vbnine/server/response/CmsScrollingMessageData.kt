package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Every language key may be missing from the response, so callers must handle null.
 */
data class CmsScrollingMessageData(
    @b_2("en") val en: String?,
    @b_2("id") val id: String?,
    @b_2("cn") val cn: String?,
    @b_2("th") val th: String?,
    @b_2("vi") val vi: String?,
    @b_2("ph") val ph: String?,
) : Serializable
