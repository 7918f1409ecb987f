package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * userId has no default and is read-only, so every caller must pass it.
 */
data class ClaimVerificationParam(
    @field:b_2("user_id")
    val userId: String?

) : Serializable
