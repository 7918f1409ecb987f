/*
 * Request body with lang, cur and password keys; every field defaults to null, so it can be built
 * without arguments.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyPasswordParam(
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("cur")
    var cur: String? = null,
    @SerializedName("password")
    var password: String? = null,
) : Serializable
