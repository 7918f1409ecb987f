/*
 * Holds a game's image sets under the JSON keys cn, en and id.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each key maps to its own type, and an absent key leaves that property null.
 */
data class FavoriteGameImage(
    @field:SerializedName("cn")
    val cn: FavoriteGameImageCn?,
    @field:SerializedName("en")
    val en: FavoriteGameImageEn?,
    @field:SerializedName("id")
    val id: FavoriteGameImageId?
) : Serializable
