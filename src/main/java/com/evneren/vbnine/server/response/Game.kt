/*
 * Describes one game entry parsed by Gson from server JSON, each property bound to the key in its
 * SerializedName annotation, and Serializable so a whole Game can go through Java serialization.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isFavourite is the only var, so it alone can change after parsing; because data class equality
 * and hashCode include it, flipping it changes how the object compares and hashes.
 */
data class Game(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("display_name")
    val displayName: Boolean?,
    @SerializedName("extra_info")
    val extraInfo: String?,
    @SerializedName("game_code")
    val gameCode: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("identifier_1")
    val identifier1: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("isFavourite")
    var isFavourite: Boolean?,
    @SerializedName("isHotGame")
    val isHotGame: Boolean?,
    @SerializedName("isNewGame")
    val isNewGame: Boolean?,
    @SerializedName("isTopGame")
    val isTopGame: Boolean?,
    @SerializedName("last_modified_by")
    val lastModifiedBy: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("percentage")
    val percentage: Int?,
    @SerializedName("product_game_id")
    val productGameId: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("wallet")
    val wallet: String?
) : Serializable
