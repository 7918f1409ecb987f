package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * gameList may be null as well as empty, so check both before use.
 */
data class RemoveFavoriteGameCover(
    @field:b_2(value = "game_list")
    val gameList: ArrayList<GameList>?,
    @field:b_2(value = "status")
    val status: String?
) :Serializable
