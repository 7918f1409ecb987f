/*
 * Gson maps cur, password and success from JSON. All three are nullable, so a missing key yields
 * null rather than failing.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyPasswordCover(

    @field:SerializedName("cur")
    val cur: String?,

    @field:SerializedName("password")
    val password: String?,

    @field:SerializedName("success")
    val success: Boolean?,
) : Serializable
