package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the LINE sign-up request: the account form plus the LINE token the login returned.
 * Every field defaults to null.
 */
data class LineRegisterParams(
    @field:SerializedName("lang") var lang: String? = null,
    @field:SerializedName("cur") var cur: String? = null,
    @field:SerializedName("username") var username: String? = null,
    @field:SerializedName("password") var password: String? = null,
    @field:SerializedName("password_confirmation") var passwordConfirmation: String? = null,
    @field:SerializedName("email") var email: String? = null,
    @field:SerializedName("mobile") var mobile: String? = null,
    @field:SerializedName("line_access_token") var lineAccessToken: String? = null,
    @field:SerializedName("user_line_id") var userLineId: String? = null,
    @field:SerializedName("expires_in") var expiresIn: String? = null,
    @field:SerializedName("ref_code") var refCode: String? = null,
    @field:SerializedName("signature") var signature: String? = null,
    @field:SerializedName("device_model") var deviceModel: String? = null,
    @field:SerializedName("os_version") var osVersion: String? = null,
    @field:SerializedName("os_platform") var osPlatform: String? = null,
    @field:SerializedName("random_code") var randomCode: String? = null,
) : Serializable
