package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * isFav is the only var, so favourite state can change in place. The Boolean? flags can also be
 * null as well as true or false.
 */
data class PopularGame(

    @b_2("game_code")
    val gameCode: String?,

    @b_2("image")
    val image: String?,

    @b_2("is_hot")
    val isHot: Boolean?,

    @b_2("is_new")
    val isNew: Boolean?,

    @b_2("is_fav")
    var isFav: Boolean?,

    @b_2("name")
    val name: String?,

    @b_2("percentage")
    val percentage: Int?,

    @b_2("product")
    val product: String?,

    @b_2("product_game_id")
    val productGameId: Int?,

    @b_2("product_name")
    val productName: String?,

    @b_2("tag")
    val tag: String?,

    @b_2("type")
    val type: String?,

    @b_2("wallet")
    val wallet: String?,

    ): Serializable
