package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The login form. Every field defaults to null, so an empty instance can be built and filled in.
 */
data class LoginParams(
    @field:SerializedName("cur")
    var cur: String? = null,
    @field:SerializedName("lang")
    var lang: String? = null,
    @field:SerializedName("username")
    var username: String? = null,
    @field:SerializedName("password")
    var password: String? = null,
) : Serializable
