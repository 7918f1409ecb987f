/*
 * Gson model with a name, a description and an integer amount; it implements Serializable so
 * instances can be passed around whole.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RtpSwitch(
    @field:SerializedName(value = "amount") val amount: Int?,
    @field:SerializedName(value = "description") val description: String?,
    @field:SerializedName(value = "name") val name: String?
) : Serializable
