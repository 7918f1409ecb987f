/*
 * Holds one jackpot entry parsed by Gson: an Int amount, a name and a description, all nullable; a
 * fractional amount in the JSON makes parsing fail.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JackpotSwitch(
    @field:SerializedName("amount") val amount: Int?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("name") val name: String?
) : Serializable
