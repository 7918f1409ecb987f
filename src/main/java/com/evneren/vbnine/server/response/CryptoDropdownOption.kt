/*
 * Holds one option parsed by Gson, with snake_case JSON keys mapped to camelCase properties.
 * Numeric-looking fields such as rate and min_deposit stay raw strings, so any arithmetic must
 * parse them first.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No parameter has a default, so code must pass every argument, while Gson leaves any absent key
 * null.
 */
data class CryptoDropdownOption(
    @SerializedName("address") val address: String?,
    @SerializedName("crypto_memo") val cryptoMemo: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("min_deposit") val minDeposit: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("rate") val rate: String?,
    @SerializedName("reminder") val reminder: List<String>?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("minmax_label") val minmaxLabel: String?
) : Serializable
