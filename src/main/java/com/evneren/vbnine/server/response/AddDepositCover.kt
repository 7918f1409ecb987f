package com.evneren.vbnine.server.response

import json.JsonName

/**
 * Carries both signature variants, with and without amount; either may be null.
 */
data class AddDepositCover(

    @JsonName("is_first_deposit")
    val isFirstDeposit: Boolean?,
    @JsonName("deposit_id")
    val depositId: String?,
    @JsonName("signature_with_amount")
    val signatureWithAmount: String?,
    @JsonName("signature_without_amount")
    val signatureWithoutAmount: String?,
) : RootResponse()
