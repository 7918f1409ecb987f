/*
 * Gson reads alt text plus desktop and mobile image strings from JSON, leaving absent keys null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavoriteGameImageId(
    @SerializedName("alt")
    val alt: String?,
    @SerializedName("desktop")
    val desktop: String?,
    @SerializedName("mobile")
    val mobile: String?,
) : Serializable
