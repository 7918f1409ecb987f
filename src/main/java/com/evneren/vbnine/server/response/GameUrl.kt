/*
 * Android and iOS game URLs read by Gson; each is null when its key is missing.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class GameUrl(

        @SerializedName("android_url") val androidUrl: String?,
        @SerializedName("ios_url") val iosUrl: String?
)
