package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so callers may set any subset; expiresIn is a Long
 * rather than an Int.
 */
data class AuthLineParams(

    @field:b_2("lang")
    var lang: String? = null,
    @field:b_2("cur")
    var cur: String? = null,

    @field:b_2("access_token")
    var accessToken: String? = null,

    @field:b_2("id_token")
    var idToken: String? = null,
    @field:b_2("expires_in")
    var expiresIn: Long? = null,

    @field:b_2("device_model")
    var deviceModel: String? = null,
    @field:b_2("os_version")
    var osVersion: String? = null,
    @field:b_2("os_platform")
    var osPlatform: String? = null,
    @field:b_2("random_code")
    var randomCode: String? = null,
) : Serializable
