/*
 * Carries one gift amount, parsed as a Double, or null when absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GiftList(
    @SerializedName("gift")
    val gift: Double?,
) : Serializable
