/*
 * Gson fills delimiter and prefix from the matching JSON keys, and an absent key leaves null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyCode(

    @field:SerializedName("delimiter") val delimiter: String?,
    @field:SerializedName("prefix") val prefix: String?,

    ) : Serializable
