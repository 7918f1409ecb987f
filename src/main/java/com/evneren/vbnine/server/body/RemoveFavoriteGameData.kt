/*
 * Describes one game entry by wallet, game code and product game id, which unlike the others is an
 * Int.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoveFavoriteGameData(
    @field:SerializedName("wallet") var wallet: String? = null,
    @field:SerializedName("product_game_id") var productGameId: Int? = null,
    @field:SerializedName("game_code") var gameCode: String? = null,
) : Serializable
