/*
 * Wraps the add-bank response's nullable "data" object for Gson.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonPostAddBank(
    @SerializedName("data") val data: PostAddBankCover?,
) : RootResponse()
