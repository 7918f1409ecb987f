package com.evneren.vbnine.server.body

import serialization.JsonKey
import java.io.Serializable

/**
 * Keys are sent as named in JsonKey; both fields may be null.
 */
data class SendResetPasswordOtpParam(
    @field:JsonKey("method")
    var method: String? = null,
    @field:JsonKey("contact")
    var contact: String? = null
) : Serializable
