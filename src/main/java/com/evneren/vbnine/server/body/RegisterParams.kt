package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * Every field defaults to null. password and passwordConfirmation are stored separately, and
 * nothing here checks that they match.
 */
data class RegisterParams(
    @field:b_2("lang") var lang: String? = null,
    @field:b_2("cur") var cur: String? = null,
    @field:b_2("username") var username: String? = null,
    @field:b_2("password") var password: String? = null,
    @field:b_2("password_confirmation") var passwordConfirmation: String? = null,
    @field:b_2("name") var name: String? = null,
    @field:b_2("email") var email: String? = null,
    @field:b_2("mobile") var mobile: String? = null,
    @field:b_2("dob") var dob: String? = null,
    @field:b_2("ref_code") var refCode: String? = null,
    @field:b_2("signature") var signature: String? = null,
    @field:b_2("verify_otp") var verifyOtp: String? = null,
    @field:b_2("register_method") var registerMethod: String? = null,
) : Serializable
