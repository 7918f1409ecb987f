package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * amount is an Int, so it cannot hold fractions; every field may be null.
 */
data class RtpSwitch(
    @field:b_2(value = "amount") val amount: Int?,
    @field:b_2(value = "description") val description: String?,
    @field:b_2(value = "name") val name: String?
) : Serializable
