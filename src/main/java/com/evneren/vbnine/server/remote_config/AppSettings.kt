/*
 * Carries one optional flag parsed by Gson from JSON; a missing key leaves it null.
 */
package com.evneren.vbnine.server.remote_config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppSettings(
    @SerializedName("show_scrolling_message")
    val showScrollingMessage: Boolean?,
) : Serializable
