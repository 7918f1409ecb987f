package com.evneren.vbnine.server.response

import json.JsonName

/**
 * Every field is nullable, so callers must handle null for each one, including the nested deposit
 * and both signatures.
 */
data class AddCryptoDepositCover(
    @JsonName("crypto_address") val cryptoAddress: String?,
    @JsonName("crypto_memo") val cryptoMemo: String?,
    @JsonName("crypto_type") val cryptoType: String?,
    @JsonName("new_crypto_deposit") val newCryptoDeposit: NewCryptoDeposit?,
    @JsonName("is_first_deposit") val isFirstDeposit: Boolean?,
    @JsonName("crypto_id") val cryptoId: String?,
    @JsonName("signature_with_amount") val signatureWithAmount: String?,
    @JsonName("signature_without_amount") val signatureWithoutAmount: String?,
) : RootResponse()
