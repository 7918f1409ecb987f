/*
 * Describes an event campaign read from JSON: banner, code, title, two URLs and a webview flag; a
 * missing flag stays null, not false.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EventCampaign(
    @field:SerializedName("api_url")
    val apiUrl: String?,

	@field:SerializedName("banner")
	val banner: String?,

	@field:SerializedName("code")
	val code: String?,

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("url")
	val url: String?,

	@field:SerializedName("webview")
	val webview: Boolean?
) : Serializable
