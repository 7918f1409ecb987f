/*
 * Maps a JSON "error" object and "message" string through Gson; the class is open to subclassing,
 * and both fields default to null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ErrorResponse(
    @field:SerializedName("error")
    var error: GeneralError? = null,

    @field:SerializedName("message")
    var message: String? = null
) : Serializable
