/*
 * Request body with cur, lang and verification_code keys, all optional Strings.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyMobileParams(
    @SerializedName("cur")
    var cur: String? = null,
    @SerializedName("lang")
    var language: String? = null,
    @SerializedName("verification_code")
    var verificationCode: String? = null,
) : Serializable
