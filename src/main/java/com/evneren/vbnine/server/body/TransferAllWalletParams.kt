package com.evneren.vbnine.server.body

import serialization.JsonKey
import java.io.Serializable

/**
 * Same lang, cur and signature keys as TransferParam, without wallets or amount.
 */
data class TransferAllWalletParams(
    @field:JsonKey("lang")
    var lang: String? = null,
    @field:JsonKey("cur")
    var cur: String? = null,
    @field:JsonKey("signature")
    var signature: String? = null
) : Serializable
