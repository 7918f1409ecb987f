/*
 * Wraps a single game code that Gson reads from the game_code key.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameList(
    @SerializedName("game_code")
    val gameCode: String?
) : Serializable
