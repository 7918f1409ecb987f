/*
 * Gson fills four nullable strings from JSON, including image_url and per-device desktop and
 * mobile values; absent keys stay null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image(
    @SerializedName("alt") val alt: String?,
    @SerializedName("desktop") val desktop: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("mobile") val mobile: String?,
) : Serializable
