package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Every field is nullable; ArrayList keeps the list type Serializable.
 */
data class GameProduct(
    @b_2("banner")
    val banner: String?,
    @b_2("game_list")
    val gameList: ArrayList<GameProvider>?
) : Serializable
