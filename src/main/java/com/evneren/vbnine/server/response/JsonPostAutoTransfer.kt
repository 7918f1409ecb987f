/*
 * Wraps the auto-transfer response's nullable "data" object for Gson.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonPostAutoTransfer(
    @SerializedName("data") val data: PostAutoTransferCover?,
) : RootResponse()
