/*
 * Nests the contact-us data and the scrolling message under their cms_ JSON keys. Either one stays
 * null when its key is absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cms(
    @SerializedName("cms_contact_us") val cmsContactUs: CmsContactUsMasterData?,
    @SerializedName("cms_scrolling_message") val cmsScrollingMessage: CmsScrollingMessage?
) : Serializable
