/*
 * Carries language, currency, wallet and a game's id and code as a JSON body for adding a favorite
 * game.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property is nullable and starts as null.
 */
data class AddFavoriteGameParam(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("wallet") var wallet: String? = null,
    @SerializedName("product_game_id") var productGameId: Int? = null,
    @SerializedName("game_code") var gameCode: String? = null
) : Serializable
