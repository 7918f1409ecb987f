/*
 * Pairs the user and verify_code objects Gson parses from one response; either may be null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetMobileVerificationCodeCover(
    @SerializedName("user")
    val user: User?,
    @SerializedName("verify_code")
    val verifyCode: VerifyCode?,
) : Serializable
