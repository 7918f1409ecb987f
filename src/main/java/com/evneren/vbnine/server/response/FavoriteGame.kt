package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Every property is nullable, flags and id included, so callers must treat an absent value as
 * null, not false or zero.
 */
data class FavoriteGame(
    @field:b_2("full_product_name")
    val fullProductName: String?,
    @field:b_2("game_code")
    val gameCode: String?,
    @field:b_2("game_name")
    val gameName: String?,
    @field:b_2("game_type")
    val gameType: String?,
    @field:b_2("game_url")
    val gameUrl: String?,
    @field:b_2("image")
    val image: FavoriteGameImage?,
    @field:b_2("product_game_id")
    val productGameId: Int?,
    @field:b_2("product_name")
    val productName: String?,
    @field:b_2("wallet")
    val wallet: String?,
    @field:b_2("isHotGame")
    val isHotGame: Boolean?,
    @field:b_2("isNewGame")
    val isNewGame: Boolean?
) : Serializable
