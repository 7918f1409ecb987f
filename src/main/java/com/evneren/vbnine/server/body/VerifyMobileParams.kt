package com.evneren.vbnine.server.body

import serialization.ParamName
import java.io.Serializable

/**
 * Property language maps to key lang; every field defaults to null.
 */
data class VerifyMobileParams(
    @ParamName("cur")
    var cur: String? = null,
    @ParamName("lang")
    var language: String? = null,
    @ParamName("verification_code")
    var verificationCode: String? = null,
) : Serializable
