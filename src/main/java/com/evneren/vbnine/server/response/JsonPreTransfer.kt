/*
 * Gson fills the nullable data field from the JSON "data" key, beside RootResponse's fields.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonPreTransfer(
    @field:SerializedName("data") val data: PreTransferCover?
) : RootResponse()
