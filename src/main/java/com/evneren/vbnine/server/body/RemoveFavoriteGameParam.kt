package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * Holds one game's wallet, id and code plus a list of games; every field defaults to null.
 */
data class RemoveFavoriteGameParam(
    @field:b_2("lang") var lang: String? = null,
    @field:b_2("cur") var cur: String? = null,
    @field:b_2("wallet") var wallet: String? = null,
    @field:b_2("product_game_id") var productGameId: Int? = null,
    @field:b_2("game_code") var gameCode: String? = null,
    @field:b_2("product_game_list") var productGameList: ArrayList<RemoveFavoriteGameData>? = null,
) : Serializable
