package com.evneren.vbnine.server.response

import json.JsonName
import java.io.Serializable

/**
 * Open so other classes can extend it, and both fields default to null when absent.
 */
open class ErrorResponse(
    @field:JsonName("error")
    var error: GeneralError? = null,

    @field:JsonName("message")
    var message: String? = null
) : Serializable
