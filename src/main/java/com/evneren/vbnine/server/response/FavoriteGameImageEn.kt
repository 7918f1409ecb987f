/*
 * Gson fills the alt, desktop and mobile image strings from JSON; missing keys stay null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavoriteGameImageEn(
    @SerializedName("alt")
    val alt: String?,
    @SerializedName("desktop")
    val desktop: String?,
    @SerializedName("mobile")
    val mobile: String?,
) : Serializable
