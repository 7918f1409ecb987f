/*
 * Wraps the home response's nullable "data" object for Gson, extending RootResponse.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonHome(
    @SerializedName("data") val data: HomeCover?,
) : RootResponse()
