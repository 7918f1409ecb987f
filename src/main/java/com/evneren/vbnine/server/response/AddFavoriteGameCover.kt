package com.evneren.vbnine.server.response

import json.JsonName
import java.io.Serializable

/**
 * Implements Serializable directly instead of extending RootResponse; both fields may be null.
 */
data class AddFavoriteGameCover(

    @JsonName("game_code") val gameCode: String?,
    @JsonName("status") val status:String?,

    ): Serializable
