package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * All three fields are nullable, so callers must handle a missing amount.
 */
data class JackpotSwitch(
    @field:b_2("amount") val amount: Int?,
    @field:b_2("description") val description: String?,
    @field:b_2("name") val name: String?
) : Serializable
