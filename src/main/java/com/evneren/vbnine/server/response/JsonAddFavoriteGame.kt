/*
 * Data-class equality here compares only data and ignores the fields inherited from RootResponse.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonAddFavoriteGame(

    @field:SerializedName("data") val data: AddFavoriteGameCover?,

) : RootResponse()
