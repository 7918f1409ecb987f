package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Both fields may be null; lastDepositDate is kept as an unparsed String.
 */
data class ReferralUserListData(
    @field:b_2(value = "last_deposit_date") val lastDepositDate: String?,
    @field:b_2(value = "username") val username: String?
) : Serializable
