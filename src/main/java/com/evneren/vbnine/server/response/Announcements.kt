/*
 * Gson parses one announcement, with text, image or video content.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * end_date is kept as an unparsed String and timestamp as a Long; absent keys stay null.
 */
data class Announcements(
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("image") val image: Image?,
    @SerializedName("video") val video: String?,
    @SerializedName("end_date") val end_date: String?,
    @SerializedName("countdown") val countdown: Boolean?,
    @SerializedName("timestamp") val timestamp: Long?
): Serializable
