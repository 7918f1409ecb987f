package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * A missing gift stays null rather than zero, so callers choose the default.
 */
data class GiftList(
    @b_2("gift")
    val gift: Double?,
) : Serializable
