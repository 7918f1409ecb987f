/*
 * Request body for moving an amount from fromWallet to toWallet, with an optional promo code and
 * promotion id, written by Gson under snake_case keys.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The amount is held as a String rather than a number.
 */
data class TransferParam(
    @field:SerializedName("lang")
    var lang: String? = null,
    @field:SerializedName("cur")
    var cur: String? = null,
    @field:SerializedName("from_wallet")
    var fromWallet: String? = null,
    @field:SerializedName("to_wallet")
    var toWallet: String? = null,
    @field:SerializedName("amount")
    var amount: String? = null,
    @field:SerializedName("promo_code")
    var promoCode: String? = null,
    @field:SerializedName("promotion_id")
    var promotionId: String? = null,
    @field:SerializedName("signature")
    var signature: String? = null,
) : Serializable
