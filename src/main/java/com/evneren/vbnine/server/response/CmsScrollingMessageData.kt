/*
 * Holds six nullable strings parsed by Gson, each from the JSON key of the same name, so any
 * missing key leaves its property null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CmsScrollingMessageData(
    @SerializedName("en") val en: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("cn") val cn: String?,
    @SerializedName("th") val th: String?,
    @SerializedName("vi") val vi: String?,
    @SerializedName("ph") val ph: String?,
) : Serializable
