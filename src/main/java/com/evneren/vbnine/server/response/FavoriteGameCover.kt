package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Both the list and its entries may be null.
 */
data class FavoriteGameCover(
    @field:b_2("game_list")
    val gameList: ArrayList<FavoriteGame?>?
) : Serializable
