package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Open, so other classes can extend it; both fields default to null.
 */
open class RootResponse(
    @field:b_2(value = "message")
    var message: String? = null,

    @field:b_2(value = "code")
    var code: Int? = null
) : Serializable
