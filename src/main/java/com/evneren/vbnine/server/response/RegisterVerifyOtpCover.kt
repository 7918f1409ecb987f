package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * All three fields may be null, so callers must handle a missing countdown.
 */
data class RegisterVerifyOtpCover(
    @field:b_2(value = "countdown")
    val countdown: Int?,

    @field:b_2(value = "status")
    val status: String?,

    @field:b_2(value = "verify_prefix")
    val verifyPrefix: String?

) : Serializable
