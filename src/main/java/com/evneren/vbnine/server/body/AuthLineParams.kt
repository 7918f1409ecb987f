/*
 * Holds token strings, an expiry number and device details as one request body; Gson reads each
 * JSON key from the field's SerializedName annotation, so Kotlin names can differ from the wire
 * names.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable with a null default, so callers can set only some, and Gson by
 * default omits null fields from the JSON.
 */
data class AuthLineParams(

    @field:SerializedName("lang")
    var lang: String? = null,
    @field:SerializedName("cur")
    var cur: String? = null,

    @field:SerializedName("access_token")
    var accessToken: String? = null,

    @field:SerializedName("id_token")
    var idToken: String? = null,
    @field:SerializedName("expires_in")
    var expiresIn: Long? = null,

    @field:SerializedName("device_model")
    var deviceModel: String? = null,
    @field:SerializedName("os_version")
    var osVersion: String? = null,
    @field:SerializedName("os_platform")
    var osPlatform: String? = null,
    @field:SerializedName("random_code")
    var randomCode: String? = null,
) : Serializable
