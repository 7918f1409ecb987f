/*
 * Gson reads game_session into gameSession; a missing key leaves it null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LoginLiveCasinoCover(
    @SerializedName("game_session")
    val gameSession: String?): Serializable
