/*
 * Gson model for a registration OTP reply, holding a status string, an integer countdown and a
 * verify prefix; each is null when its key is missing.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegisterVerifyOtpCover(
    @field:SerializedName(value = "countdown")
    val countdown: Int?,

    @field:SerializedName(value = "status")
    val status: String?,

    @field:SerializedName(value = "verify_prefix")
    val verifyPrefix: String?

) : Serializable
