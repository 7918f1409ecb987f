/*
 * Gson model for the reply to removing a favorite game: a status plus the game list that comes
 * back with it.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoveFavoriteGameCover(
    @field:SerializedName(value = "game_list")
    val gameList: ArrayList<GameList>?,
    @field:SerializedName(value = "status")
    val status: String?
) :Serializable
