/*
 * Describes one game type from JSON: tag flags, icon and image sources, type name, url, and a
 * GameProduct nested under "product".
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so an absent key reaches callers as null.
 */
data class GameType(
    @SerializedName("hot_tag")
    val hotTag: Boolean?,
    @SerializedName("icon_src")
    val iconSrc: String?,
    @SerializedName("image_src")
    val imageSrc: String?,
    @SerializedName("new_tag")
    val newTag: Boolean?,
    @SerializedName("product")
    val product: GameProduct?,
    @SerializedName("top_tag")
    val topTag: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("type_name")
    val typeName: String?,
    @SerializedName("url")
    val url: String?
): Serializable
