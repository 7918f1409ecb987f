package com.evneren.vbnine.server.body

import serialization.JsonKey
import java.io.Serializable

/**
 * Each property is sent under its snake_case JsonKey; all default to null.
 */
data class TransferParam(
    @field:JsonKey("lang")
    var lang: String? = null,
    @field:JsonKey("cur")
    var cur: String? = null,
    @field:JsonKey("from_wallet")
    var fromWallet: String? = null,
    @field:JsonKey("to_wallet")
    var toWallet: String? = null,
    @field:JsonKey("amount")
    var amount: String? = null,
    @field:JsonKey("promo_code")
    var promoCode: String? = null,
    @field:JsonKey("promotion_id")
    var promotionId: String? = null,
    @field:JsonKey("signature")
    var signature: String? = null,
) : Serializable
