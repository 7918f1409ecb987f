package com.evneren.vbnine.server.response

import json.JsonName
import java.io.Serializable

/**
 * "webview" is a nullable Boolean, so a missing key gives null, which is not the same as false.
 */
data class EventCampaign(
    @field:JsonName("api_url")
    val apiUrl: String?,

	@field:JsonName("banner")
	val banner: String?,

	@field:JsonName("code")
	val code: String?,

	@field:JsonName("title")
	val title: String?,

	@field:JsonName("url")
	val url: String?,

	@field:JsonName("webview")
	val webview: Boolean?
) : Serializable
