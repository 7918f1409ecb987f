/*
 * Gson model pairing a country id with its register reward, both kept as strings rather than
 * numbers.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegisterReward(
    @field:SerializedName(value = "country_id")
    val countryId: String?,
    @field:SerializedName(value = "register_reward")
    val registerReward: String?
) : Serializable
