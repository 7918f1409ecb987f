package com.evneren.vbnine.server.response

import cc.b_2

/**
 * data may be null, so callers must check it before reading the withdrawal payload.
 */
data class JsonWithdrawal(

    @b_2("data")
    val data: WithdrawalDataCover?,

    ) : RootResponse()
