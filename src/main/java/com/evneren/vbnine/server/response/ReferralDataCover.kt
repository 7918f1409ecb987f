package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Both fields are nullable, so a missing invite count stays null rather than zero.
 */
data class ReferralDataCover(
    @b_2("referrer_invited")
    val referrerInvited: Int?,
    @b_2("referrer_link")
    val referrerLink: String?,
) : Serializable
