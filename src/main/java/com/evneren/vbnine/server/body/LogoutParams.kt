package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Logout carries only the language and currency; the session itself is the bearer token.
 */
data class LogoutParams(
    @field:SerializedName("lang")
    var language: String? = null,
    @field:SerializedName("cur")
    var cur: String? = null,
) : Serializable
