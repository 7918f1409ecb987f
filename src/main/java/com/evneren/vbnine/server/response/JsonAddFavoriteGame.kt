package com.evneren.vbnine.server.response

import cc.b_2

/**
 * Generated equals, hashCode and toString cover data alone, not RootResponse members.
 */
data class JsonAddFavoriteGame(

    @field:b_2("data") val data: AddFavoriteGameCover?,

) : RootResponse()
