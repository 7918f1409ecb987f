/*
 * Wraps the my-profile response's nullable "data" object for Gson parsing.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonMyProfile(
    @SerializedName("data") val data: MyProfileDataCover?,
) : RootResponse()
