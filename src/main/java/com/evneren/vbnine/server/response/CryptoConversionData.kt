package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * All fields default to null, so an empty instance needs no arguments.
 */
data class CryptoConversionData(
    @b_2("id") val id: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("value") val value: String? = null,
    @b_2("address") val address: String? = null,
    @b_2("crypto_memo") val cryptoMemo: String? = null
) : Serializable
