/*
 * Gson reads the "data" key into data, leaving null when absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonTransfer(
    @field:SerializedName("data") val data: TransferDataCover?
) : RootResponse()
