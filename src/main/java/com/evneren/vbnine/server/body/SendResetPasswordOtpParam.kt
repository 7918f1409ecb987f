/*
 * Carries the method and contact values sent as the reset-OTP request body through Gson.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendResetPasswordOtpParam(
    @field:SerializedName("method")
    var method: String? = null,
    @field:SerializedName("contact")
    var contact: String? = null
) : Serializable
