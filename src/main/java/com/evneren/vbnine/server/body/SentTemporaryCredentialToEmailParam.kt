/*
 * Carries lang, cur, email and password as a request body serialized by Gson.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SentTemporaryCredentialToEmailParam(
    @field:SerializedName("lang")
    var lang: String? = null,
    @field:SerializedName("cur")
    var cur: String? = null,
    @field:SerializedName("email")
    var email: String? = null,
    @field:SerializedName("password")
    var password: String? = null
) : Serializable
