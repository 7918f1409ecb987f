package com.evneren.vbnine.server.response

import cc.JsonField
import java.io.Serializable

/**
 * Every field is nullable, so callers must handle a missing balance or wallet.
 */
data class TransferWalletBalance (

    @JsonField("balance")
    val balance: Double?,

    @JsonField("wallet")
    val wallet: String?,

    @JsonField("wallet_img")
    val walletImg: String?,

    @JsonField("wallet_name")
    val walletName: String?

) : Serializable
