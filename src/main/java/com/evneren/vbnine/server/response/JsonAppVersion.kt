/*
 * App version reply, with a nullable AppVersionCover read from the data key.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonAppVersion(
    @field:SerializedName("data") val data: AppVersionCover?,

) : RootResponse()
