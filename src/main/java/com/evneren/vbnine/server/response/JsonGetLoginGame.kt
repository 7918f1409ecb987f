/*
 * Gson maps the JSON "data" key into a nullable GetLoginGameCover within this RootResponse
 * subtype.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonGetLoginGame(
    @SerializedName("data")
    val data: GetLoginGameCover?
) : RootResponse()
