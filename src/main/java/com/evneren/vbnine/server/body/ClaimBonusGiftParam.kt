package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * Carries only lang and cur, both mutable and null by default.
 */
data class ClaimBonusGiftParam(
    @field:b_2("lang")
    var lang: String? = null,
    @field:b_2("cur")
    var cur: String? = null
) :Serializable{
}
