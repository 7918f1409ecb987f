/*
 * Gson maps game_code and status from a favourite-game reply; Serializable permits Java
 * serialization.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddFavoriteGameCover(

    @SerializedName("game_code") val gameCode: String?,
    @SerializedName("status") val status:String?,

    ): Serializable
