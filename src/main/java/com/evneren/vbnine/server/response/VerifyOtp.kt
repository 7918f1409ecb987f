/*
 * Gson reads country_id into countryId and verify_otp into verifyOtp, and either is null when
 * missing.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyOtp(

    @field:SerializedName("country_id") val countryId: String?,
    @field:SerializedName("verify_otp") val verifyOtp: Boolean?,

    ) : Serializable
