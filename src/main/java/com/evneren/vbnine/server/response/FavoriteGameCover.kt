/*
 * Wraps the array under the game_list JSON key.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The list itself and each of its entries may be null.
 */
data class FavoriteGameCover(
    @field:SerializedName("game_list")
    val gameList: ArrayList<FavoriteGame?>?
) : Serializable
