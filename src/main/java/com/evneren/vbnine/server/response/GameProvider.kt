/*
 * Describes one game entry parsed from JSON by Gson, with tag flags, image paths, ids and wallet
 * fields. Being Serializable, it can also be written out with Java serialization.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. The "isHotGame" and "isNewGame" keys are camelCase, while the other keys use
 * snake_case.
 */
data class GameProvider(
    @SerializedName("direct_login")
    val directLogin: Boolean? = null,
    @SerializedName("game_code")
    val gameCode: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("isHotGame")
    val isHotGame: Boolean? = null,
    @SerializedName("isNewGame")
    val isNewGame: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("product_game_id")
    val productGameId: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("required_auth")
    val requiredAuth: Boolean? = null,
    @SerializedName("show_quick_transfer")
    val showQuickTransfer: Boolean? = null,
    @SerializedName("sort_wallet")
    val sortWallet: String? = null,
    @SerializedName("wallet")
    val wallet: String? = null,
    @SerializedName("web_play")
    val webPlay: Boolean? = null,
) : Serializable
