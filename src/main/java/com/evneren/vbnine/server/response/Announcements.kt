package com.evneren.vbnine.server.response

import json.JsonName
import java.io.Serializable

/**
 * end_date keeps the JSON key's snake_case spelling as its Kotlin property name.
 */
data class Announcements(
    @JsonName("id") val id: Int?,
    @JsonName("type") val type: String?,
    @JsonName("content") val content: String?,
    @JsonName("image") val image: Image?,
    @JsonName("video") val video: String?,
    @JsonName("end_date") val end_date: String?,
    @JsonName("countdown") val countdown: Boolean?,
    @JsonName("timestamp") val timestamp: Long?
): Serializable
