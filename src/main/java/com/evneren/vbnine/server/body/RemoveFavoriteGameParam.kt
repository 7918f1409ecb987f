/*
 * Request body that carries lang and cur along with one game's wallet, id and code.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * productGameList holds RemoveFavoriteGameData entries that repeat those three keys, and Gson
 * writes it as a JSON array of objects.
 */
data class RemoveFavoriteGameParam(
    @field:SerializedName("lang") var lang: String? = null,
    @field:SerializedName("cur") var cur: String? = null,
    @field:SerializedName("wallet") var wallet: String? = null,
    @field:SerializedName("product_game_id") var productGameId: Int? = null,
    @field:SerializedName("game_code") var gameCode: String? = null,
    @field:SerializedName("product_game_list") var productGameList: ArrayList<RemoveFavoriteGameData>? = null,
) : Serializable
