package com.evneren.vbnine.server.body

import serialization.ParamName
import java.io.Serializable

/**
 * amount is held as a String rather than a number; every field defaults to null.
 */
data class WithdrawParams(
    @ParamName("lang")
    var lang: String? = null,
    @ParamName("cur")
    var cur: String? = null,
    @ParamName("amount")
    var amount: String? = null,
    @ParamName("user_bank_id")
    var userBankId: String? = null,
    @ParamName("signature")
    var signature: String? = null,
) : Serializable
