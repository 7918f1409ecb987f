/*
 * Gson maps the JSON "data" object to GetAutoTransferCover; it is left null if absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonGetAutoTransfer(
    @SerializedName("data")
    val data: GetAutoTransferCover?
) : RootResponse()
