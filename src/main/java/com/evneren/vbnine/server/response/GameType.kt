package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * No field has a default, so every value, null included, must be passed when constructing one.
 */
data class GameType(
    @b_2("hot_tag")
    val hotTag: Boolean?,
    @b_2("icon_src")
    val iconSrc: String?,
    @b_2("image_src")
    val imageSrc: String?,
    @b_2("new_tag")
    val newTag: Boolean?,
    @b_2("product")
    val product: GameProduct?,
    @b_2("top_tag")
    val topTag: Boolean?,
    @b_2("type")
    val type: String?,
    @b_2("type_name")
    val typeName: String?,
    @b_2("url")
    val url: String?
): Serializable
