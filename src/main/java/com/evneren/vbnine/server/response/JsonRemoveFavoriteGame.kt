/*
 * Response wrapper: Gson fills the nullable data from the JSON "data" key.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonRemoveFavoriteGame(
    @field:SerializedName("data") val data: RemoveFavoriteGameCover?
) : RootResponse()
