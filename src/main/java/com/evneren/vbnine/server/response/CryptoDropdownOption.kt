package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * No defaults: every argument must be passed. id is an Int here, unlike the String id in
 * CryptoConversionData.
 */
data class CryptoDropdownOption(
    @b_2("address") val address: String?,
    @b_2("crypto_memo") val cryptoMemo: String?,
    @b_2("id") val id: Int?,
    @b_2("image") val image: String?,
    @b_2("min_deposit") val minDeposit: String?,
    @b_2("label") val label: String?,
    @b_2("rate") val rate: String?,
    @b_2("reminder") val reminder: List<String>?,
    @b_2("type") val type: String?,
    @b_2("value") val value: String?,
    @b_2("minmax_label") val minmaxLabel: String?
) : Serializable
