/*
 * Gson deserializes the response's "data" key into a nullable GetBankListCover, extending
 * RootResponse.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonGetBankList(
    @SerializedName("data")
    val data: GetBankListCover?
) : RootResponse()
