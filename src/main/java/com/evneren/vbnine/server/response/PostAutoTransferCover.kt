/*
 * Gson-mapped response body whose single field is the nullable auto_transfer flag.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostAutoTransferCover(

    @SerializedName("auto_transfer") val autoTransfer: Boolean?,
) : Serializable
