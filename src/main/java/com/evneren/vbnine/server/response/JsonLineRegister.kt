/*
 * Holds the line-register response's nullable "data" user object, as parsed by Gson.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonLineRegister(
    @SerializedName("data") val data: UserCover?,
) : RootResponse()
