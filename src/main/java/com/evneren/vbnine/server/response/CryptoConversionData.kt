/*
 * Holds five nullable strings parsed by Gson; every parameter defaults to null, so code can build
 * one with only some fields set.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CryptoConversionData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("crypto_memo") val cryptoMemo: String? = null
) : Serializable
