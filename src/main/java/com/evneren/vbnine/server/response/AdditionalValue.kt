/*
 * Site and plan identifiers read by Gson from JSON; each is null when absent.
 */
package com.evneren.vbnine.server.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AdditionalValue(
    @SerializedName("siteId") val siteId: String?,
    @SerializedName("planId") val planId: String?
) : Serializable
