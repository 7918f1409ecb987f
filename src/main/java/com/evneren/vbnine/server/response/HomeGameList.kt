/*
 * Gson maps the JSON keys hot_game and popular_game into two lists of PopularGame.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Either list is null when its key is absent.
 */
data class HomeGameList(
    @SerializedName("hot_game") val hotGame: ArrayList<PopularGame>?,
    @SerializedName("popular_game") val popularGame: ArrayList<PopularGame>?,
) : Serializable
