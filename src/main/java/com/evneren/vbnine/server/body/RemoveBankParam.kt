package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * No defaults here: both values must be passed, though either may be null.
 */
data class RemoveBankParam(
    @field:b_2("id") val id: String?,
    @field:b_2("signature") val signature: String?,
) : Serializable
