package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The contact-us block of the CMS in one language: the links of the social pages.
 */
data class CmsContactUsData(
        @SerializedName("facebook") val facebook: String?,
        @SerializedName("instagram") val instagram: String?,
        @SerializedName("twitter") val twitter: String?,
        @SerializedName("youtube") val youtube: String?
) : Serializable
