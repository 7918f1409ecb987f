/*
 * Open base reply holding a message and a numeric code; their null defaults give it a no-argument
 * constructor.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RootResponse(
    @field:SerializedName(value = "message")
    var message: String? = null,

    @field:SerializedName(value = "code")
    var code: Int? = null
) : Serializable
