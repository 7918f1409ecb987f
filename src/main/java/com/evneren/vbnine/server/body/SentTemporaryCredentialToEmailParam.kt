package com.evneren.vbnine.server.body

import serialization.JsonKey
import java.io.Serializable

/**
 * Serializable body; the lang and cur keys stay abbreviated on the wire.
 */
data class SentTemporaryCredentialToEmailParam(
    @field:JsonKey("lang")
    var lang: String? = null,
    @field:JsonKey("cur")
    var cur: String? = null,
    @field:JsonKey("email")
    var email: String? = null,
    @field:JsonKey("password")
    var password: String? = null
) : Serializable
