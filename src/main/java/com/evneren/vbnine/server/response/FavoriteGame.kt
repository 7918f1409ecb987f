/*
 * Holds one game entry decoded from JSON by Gson: text names and codes, a link, an integer id, two
 * flags and a nested image object.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys bind through SerializedName, so the quoted strings must match the JSON exactly; isHotGame
 * and isNewGame use camelCase keys unlike the others, and any missing key decodes to null.
 */
data class FavoriteGame(
    @field:SerializedName("full_product_name")
    val fullProductName: String?,
    @field:SerializedName("game_code")
    val gameCode: String?,
    @field:SerializedName("game_name")
    val gameName: String?,
    @field:SerializedName("game_type")
    val gameType: String?,
    @field:SerializedName("game_url")
    val gameUrl: String?,
    @field:SerializedName("image")
    val image: FavoriteGameImage?,
    @field:SerializedName("product_game_id")
    val productGameId: Int?,
    @field:SerializedName("product_name")
    val productName: String?,
    @field:SerializedName("wallet")
    val wallet: String?,
    @field:SerializedName("isHotGame")
    val isHotGame: Boolean?,
    @field:SerializedName("isNewGame")
    val isNewGame: Boolean?
) : Serializable
