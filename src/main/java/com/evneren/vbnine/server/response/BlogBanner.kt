/*
 * Gson fills the banner's alt text and its desktop and mobile strings from the annotated JSON
 * keys.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlogBanner(
    @SerializedName("alt") val alt: String?,
    @SerializedName("desktop") val desktop: String?,
    @SerializedName("mobile") val mobile: String?
) : Serializable
