/*
 * Holds the auto-transfer flag and contact fields Gson reads from a JSON response; any absent key
 * leaves its field null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAutoTransferCover(
    @SerializedName("auto_transfer")
    val autoTransfer: Boolean?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("username")
    val username: String?,
) : Serializable
