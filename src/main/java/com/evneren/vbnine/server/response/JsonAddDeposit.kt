package com.evneren.vbnine.server.response

import cc.b_2

/**
 * Data class equality uses only data, not fields inherited from RootResponse.
 */
data class JsonAddDeposit(
    @field:b_2("data") val data: AddDepositCover?,

) : RootResponse()
