package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * All fields are nullable and default to null, so callers must handle any missing value, and an
 * instance can be built with only the fields it needs.
 */
data class GameProvider(
    @b_2("direct_login")
    val directLogin: Boolean? = null,
    @b_2("game_code")
    val gameCode: String? = null,
    @b_2("icon")
    val icon: String? = null,
    @b_2("img")
    val img: String? = null,
    @b_2("isHotGame")
    val isHotGame: Boolean? = null,
    @b_2("isNewGame")
    val isNewGame: Boolean? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("product")
    val product: String? = null,
    @b_2("product_game_id")
    val productGameId: Int? = null,
    @b_2("product_id")
    val productId: Int? = null,
    @b_2("required_auth")
    val requiredAuth: Boolean? = null,
    @b_2("show_quick_transfer")
    val showQuickTransfer: Boolean? = null,
    @b_2("sort_wallet")
    val sortWallet: String? = null,
    @b_2("wallet")
    val wallet: String? = null,
    @b_2("web_play")
    val webPlay: Boolean? = null,
) : Serializable
