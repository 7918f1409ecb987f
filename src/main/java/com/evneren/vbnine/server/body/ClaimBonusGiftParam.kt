/*
 * Request body carrying only lang and cur, both nullable and null by default.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClaimBonusGiftParam(
    @field:SerializedName("lang")
    var lang: String? = null,
    @field:SerializedName("cur")
    var cur: String? = null
) :Serializable{
}
