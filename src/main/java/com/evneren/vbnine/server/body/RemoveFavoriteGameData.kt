package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * Element type of RemoveFavoriteGameParam.productGameList, so it must stay Serializable.
 */
data class RemoveFavoriteGameData(
    @field:b_2("wallet") var wallet: String? = null,
    @field:b_2("product_game_id") var productGameId: Int? = null,
    @field:b_2("game_code") var gameCode: String? = null,
) : Serializable
