/*
 * Carries the master-data response's "data" object, declared non-null, for Gson parsing.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonMasterData(
    @SerializedName("data") val data: MasterDataCover,
) : RootResponse()
