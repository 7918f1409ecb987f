package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Both nested types must implement Serializable, or serializing this object throws
 * NotSerializableException.
 */
data class Cms(
    @b_2("cms_contact_us") val cmsContactUs: CmsContactUsMasterData?,
    @b_2("cms_scrolling_message") val cmsScrollingMessage: CmsScrollingMessage?
) : Serializable
