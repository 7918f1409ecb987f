/*
 * Gson maps each snake_case JSON key of a crypto deposit reply onto a property via SerializedName.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent keys stay null; new_crypto_deposit is parsed as a nested
 * NewCryptoDeposit.
 */
data class AddCryptoDepositCover(
    @SerializedName("crypto_address") val cryptoAddress: String?,
    @SerializedName("crypto_memo") val cryptoMemo: String?,
    @SerializedName("crypto_type") val cryptoType: String?,
    @SerializedName("new_crypto_deposit") val newCryptoDeposit: NewCryptoDeposit?,
    @SerializedName("is_first_deposit") val isFirstDeposit: Boolean?,
    @SerializedName("crypto_id") val cryptoId: String?,
    @SerializedName("signature_with_amount") val signatureWithAmount: String?,
    @SerializedName("signature_without_amount") val signatureWithoutAmount: String?,
) : RootResponse()
