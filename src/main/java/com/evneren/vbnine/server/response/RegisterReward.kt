package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * registerReward is a String, not a number; both fields may be null.
 */
data class RegisterReward(
    @field:b_2(value = "country_id")
    val countryId: String?,
    @field:b_2(value = "register_reward")
    val registerReward: String?
) : Serializable
