/*
 * Gson maps the response's JSON "data" object into a nullable FavoriteGameCover, extending
 * RootResponse.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonFavoriteGame(
    @SerializedName("data")
    val data: FavoriteGameCover?
) : RootResponse()
