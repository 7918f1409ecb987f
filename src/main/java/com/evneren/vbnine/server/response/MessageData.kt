/*
 * Holds one message parsed from JSON, together with a group of pn_-prefixed fields. Its flags
 * (read, is_pn and pn_browser_open) arrive as nullable Int rather than Boolean.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * read is the only var, so a message's read state can change in place after parsing. The default
 * of 0 for isPn applies only when Kotlin code builds the object without that argument.
 */
data class MessageData(
    @SerializedName("content") val content: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("read") var read: Int?,
    @SerializedName("title") val title: String?,

    @SerializedName("is_pn") val isPn: Int? = 0,
    @SerializedName("pn_browser_link") val pnBrowserLink: String?,
    @SerializedName("pn_headings") val pnHeadings: String?,
    @SerializedName("pn_contents") val pnContents: String?,
    @SerializedName("pn_browser_open") val pnBrowserOpen: Int?,
    @SerializedName("pn_title") val pnTitle: String?,
    @SerializedName("pn_text_content") val pnTextContent: String?,
    @SerializedName("pn_image_content") val pnImageContent: String?,
    @SerializedName("pn_video_content") val pnVideoContent: String?,
) : Serializable
