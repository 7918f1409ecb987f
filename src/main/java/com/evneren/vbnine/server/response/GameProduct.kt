/*
 * Holds a Gson-mapped product block: a banner string and the GameProvider entries read from
 * "game_list".
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class GameProduct(
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("game_list")
    val gameList: ArrayList<GameProvider>?
) : Serializable
