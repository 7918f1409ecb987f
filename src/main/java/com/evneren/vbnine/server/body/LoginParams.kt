package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the login request. Every field defaults to null, so a missing currency sends cur and
 * lang as null.
 */
data class LoginParams(
    @field:SerializedName("cur") var cur: String? = null,
    @field:SerializedName("lang") var lang: String? = null,
    @field:SerializedName("username") var username: String? = null,
    @field:SerializedName("password") var password: String? = null,
) : Serializable
