package com.evneren.vbnine.server.body

import serialization.ParamName
import java.io.Serializable

/**
 * All fields are nullable and default to null, allowing no-arg construction.
 */
data class VerifyPasswordParam(
    @ParamName("lang")
    var lang: String? = null,
    @ParamName("cur")
    var cur: String? = null,
    @ParamName("password")
    var password: String? = null,
) : Serializable
