/*
 * Gson reads the JSON "data" key into a nullable GameProviderListCover within this RootResponse
 * subtype.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonGameProviderList(
    @SerializedName("data")
    val data: GameProviderListCover?
) : RootResponse()
