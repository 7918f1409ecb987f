package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * User and VerifyCode must be Serializable for this object to serialize.
 */
data class GetMobileVerificationCodeCover(
    @b_2("user")
    val user: User?,
    @b_2("verify_code")
    val verifyCode: VerifyCode?,
) : Serializable
