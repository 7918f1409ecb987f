package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Favorite game payload under "data"; nullable, so check before use.
 */
data class JsonFavoriteGame(
    @JsonField("data")
    val data: FavoriteGameCover?
) : RootResponse()
