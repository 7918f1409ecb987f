package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The removal result is nullable; callers should not assume a body is present.
 */
data class JsonRemoveFavoriteGame(
    @field:b_2("data") val data: RemoveFavoriteGameCover?
) : RootResponse()
