/*
 * Groups the GameProvider entries read from the "game_list" key into gameTypeList, alongside a
 * game type id, name and banner.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class GameProviderListCover(
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("game_list")
    val gameTypeList: ArrayList<GameProvider>?,
    @SerializedName("game_type_id")
    val gameTypeId: String?,
    @SerializedName("game_type_name")
    val gameTypeName: String?
) : Serializable
