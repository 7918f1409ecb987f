/*
 * Holds alt, desktop and mobile strings from JSON, each null when its key is absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable lets it be serialized together with its enclosing image object.
 */
data class FavoriteGameImageCn(
    @field:SerializedName("alt")
    val alt: String?,
    @field:SerializedName("desktop")
    val desktop: String?,
    @field:SerializedName("mobile")
    val mobile: String?
) : Serializable
