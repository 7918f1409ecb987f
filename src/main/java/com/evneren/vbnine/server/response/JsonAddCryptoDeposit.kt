package com.evneren.vbnine.server.response

import cc.b_2

/**
 * Generated equals and hashCode compare only data and ignore RootResponse state.
 */
data class JsonAddCryptoDeposit(
    @field:b_2("data") val data: AddCryptoDepositCover?,
) : RootResponse()
