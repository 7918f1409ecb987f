/*
 * Request body of lang, cur and signature, serialized by Gson.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Under Gson's default settings, fields left null are omitted from the JSON.
 */
data class TransferAllWalletParams(
    @field:SerializedName("lang")
    var lang: String? = null,
    @field:SerializedName("cur")
    var cur: String? = null,
    @field:SerializedName("signature")
    var signature: String? = null
) : Serializable
