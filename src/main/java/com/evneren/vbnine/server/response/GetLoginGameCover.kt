/*
 * Wraps one game_session string, left null if the key is missing.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetLoginGameCover(@SerializedName("game_session") val gameSession: String?) :
    Serializable
