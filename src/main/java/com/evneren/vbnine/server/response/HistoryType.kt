/*
 * Holds an id and name parsed by Gson; missing JSON keys leave null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HistoryType(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
) : Serializable
