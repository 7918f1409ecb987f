package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * gameTypeList is read from the game_list key and holds GameProvider items.
 */
data class GameProviderListCover(
    @b_2("banner")
    val banner: String?,
    @b_2("game_list")
    val gameTypeList: ArrayList<GameProvider>?,
    @b_2("game_type_id")
    val gameTypeId: String?,
    @b_2("game_type_name")
    val gameTypeName: String?
) : Serializable
