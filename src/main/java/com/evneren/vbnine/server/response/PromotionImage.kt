/*
 * Holds the Gson-mapped fields of one promotion image. Each field is a nullable string, so a
 * missing JSON key leaves that field null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionImage(
        @SerializedName("alt")
        val alt: String?,
        @SerializedName("desktop")
        val desktop: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("mobile")
        val mobile: String?
) : Serializable
