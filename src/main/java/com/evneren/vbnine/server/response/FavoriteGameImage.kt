package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * One image set per language key; any may be null.
 */
data class FavoriteGameImage(
    @field:b_2("cn")
    val cn: FavoriteGameImageCn?,
    @field:b_2("en")
    val en: FavoriteGameImageEn?,
    @field:b_2("id")
    val id: FavoriteGameImageId?
) : Serializable
