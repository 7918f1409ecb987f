/*
 * Request body pairing an otp with a contact, both optional Strings under matching JSON keys.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyResetPasswordOtpParam(
    @SerializedName("otp") var otp: String? = null,
    @SerializedName("contact") var contact: String? = null,
) : Serializable
