/*
 * Registration request body whose fields Gson writes under the keys in their SerializedName
 * annotations, so Kotlin names such as passwordConfirmation and refCode go out as
 * password_confirmation and ref_code.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable var defaulting to null, so an instance can start empty and be filled
 * one value at a time.
 */
data class RegisterParams(
    @field:SerializedName("lang") var lang: String? = null,
    @field:SerializedName("cur") var cur: String? = null,
    @field:SerializedName("username") var username: String? = null,
    @field:SerializedName("password") var password: String? = null,
    @field:SerializedName("password_confirmation") var passwordConfirmation: String? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("email") var email: String? = null,
    @field:SerializedName("mobile") var mobile: String? = null,
    @field:SerializedName("dob") var dob: String? = null,
    @field:SerializedName("ref_code") var refCode: String? = null,
    @field:SerializedName("signature") var signature: String? = null,
    @field:SerializedName("verify_otp") var verifyOtp: String? = null,
    @field:SerializedName("register_method") var registerMethod: String? = null,
) : Serializable
