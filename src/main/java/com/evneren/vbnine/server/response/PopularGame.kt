/*
 * Describes one popular game entry that Gson parses from server JSON. Snake_case keys map to
 * camelCase fields, and any key missing from the payload leaves its field null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isFav is the only var, so it can be flipped locally after parsing. Because it is a data class
 * property, changing it also changes equals and hashCode.
 */
data class PopularGame(

    @SerializedName("game_code")
    val gameCode: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("is_hot")
    val isHot: Boolean?,

    @SerializedName("is_new")
    val isNew: Boolean?,

    @SerializedName("is_fav")
    var isFav: Boolean?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("percentage")
    val percentage: Int?,

    @SerializedName("product")
    val product: String?,

    @SerializedName("product_game_id")
    val productGameId: Int?,

    @SerializedName("product_name")
    val productName: String?,

    @SerializedName("tag")
    val tag: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("wallet")
    val wallet: String?,

    ): Serializable
