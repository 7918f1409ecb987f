/*
 * Holds deposit form inputs as plain strings: bank transfer amounts, a receipt, a crypto amount
 * and a manual custom amount, each mapped by Gson to its snake_case JSON key.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are nullable and default to null, so an instance can be built with any subset
 * set, and amounts stay unparsed text here.
 */
data class DepositInputParam(
    @field:SerializedName("bank_transfer_amount") var bankTransferAmount: String? = null,
    @field:SerializedName("bank_transfer_amount_with_options") var bankTransferAmountWithOptions: String? = null,
    @field:SerializedName("bank_transfer_receipt") var bankTransferReceipt: String? = null,
    @field:SerializedName("crypto_deposit_crypto_amount_input") var cryptoDepositCryptoAmountInput: String? = null,
    @field:SerializedName("bank_deposit_manual_custom_amount_input") var bankDepositManualCustomAmountInput: String? = null,
) : Serializable
