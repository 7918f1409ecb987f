package com.evneren.vbnine.server.body

import serialization.ParamName
import java.io.Serializable

/**
 * Carries no lang or cur, only otp and contact, both defaulting null.
 */
data class VerifyResetPasswordOtpParam(
    @ParamName("otp") var otp: String? = null,
    @ParamName("contact") var contact: String? = null,
) : Serializable
