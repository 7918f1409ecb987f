package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The scrolling message per currency id; each block holds the text per language. Any block may be
 * missing. The key names are taken from the currency ids the home screen reads.
 */
data class CmsScrollingMessage(
    @SerializedName("sg") val sg: CmsScrollingMessageData? = null,
    @SerializedName("vn") val vn: CmsScrollingMessageData? = null,
    @SerializedName("ph") val ph: CmsScrollingMessageData? = null,
    @SerializedName("my") val my: CmsScrollingMessageData? = null,
    @SerializedName("th") val th: CmsScrollingMessageData? = null,
    @SerializedName("id") val id: CmsScrollingMessageData? = null,
) : Serializable
