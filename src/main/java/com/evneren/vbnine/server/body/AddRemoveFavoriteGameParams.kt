/*
 * Builds one JSON body that names a single game by id and code or a whole list of game models
 * under product_game_list.
 */
package com.evneren.vbnine.server.body

import com.evneren.vbnine.module.home.model.ProductGameListModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unset fields stay null, and with Gson's default settings null fields are left out of the JSON.
 */
data class AddRemoveFavoriteGameParams(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("wallet") var wallet: String? = null,
    @SerializedName("product_game_id") var productGameId: Int? = null,
    @SerializedName("game_code") var gameCode: String? = null,
    @SerializedName("product_game_list") var productGameList: ArrayList<ProductGameListModel>? = null,
) : Serializable
