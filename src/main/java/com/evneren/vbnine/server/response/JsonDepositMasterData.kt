/*
 * Gson deserializes the JSON "data" key into a nullable DepositMasterDataCover, extending
 * RootResponse.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonDepositMasterData(
    @SerializedName("data")
    val data: DepositMasterDataCover?
) : RootResponse()
