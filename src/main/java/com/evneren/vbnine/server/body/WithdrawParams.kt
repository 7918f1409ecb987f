/*
 * Request body for a withdrawal with lang, cur, amount, user_bank_id and signature keys.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithdrawParams(
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("cur")
    var cur: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("user_bank_id")
    var userBankId: String? = null,
    @SerializedName("signature")
    var signature: String? = null,
) : Serializable
