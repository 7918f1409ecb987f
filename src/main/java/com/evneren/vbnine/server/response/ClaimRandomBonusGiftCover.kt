package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * A null claimSuccess is neither success nor failure; compare it with true explicitly.
 */
data class ClaimRandomBonusGiftCover(
    @b_2("claim_success") val claimSuccess: Boolean?,
    @b_2("message") val message: String?
) : Serializable
