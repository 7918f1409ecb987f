/*
 * Gson maps the email and mobile JSON keys onto nullable strings, so absent keys stay null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyMessage(

    @field:SerializedName("email") val email: String?,
    @field:SerializedName("mobile") val mobile: String?,

    ) : Serializable
