/*
 * Gson deserializes the JSON "data" key into a nullable HistoryMasterDataCover, extending
 * RootResponse.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonHistoryMasterData(
    @SerializedName("data")
    val data: HistoryMasterDataCover?
) : RootResponse()
