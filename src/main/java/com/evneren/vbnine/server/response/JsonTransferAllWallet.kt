package com.evneren.vbnine.server.response

import cc.b_2

/**
 * A null list means no data was present, which differs from an empty wallet list.
 */
data class JsonTransferAllWallet(
    @field:b_2("data") val data: ArrayList<Wallet>?
) : RootResponse()
