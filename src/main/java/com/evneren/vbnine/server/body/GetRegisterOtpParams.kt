/*
 * Carries language, currency, mobile number and country as nullable strings, with the annotation
 * on each backing field so Gson uses the given key.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetRegisterOtpParams(
    @field:SerializedName("lang") var lang: String? = null,
    @field:SerializedName("cur") var cur: String? = null,
    @field:SerializedName("mobile") var mobile: String? = null,
    @field:SerializedName("country") var country: String? = null,
) : Serializable
