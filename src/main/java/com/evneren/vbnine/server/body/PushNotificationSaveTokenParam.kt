package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * All fields default to null, so an empty instance can be built first.
 */
data class PushNotificationSaveTokenParam(
    @field:b_2("username") var username: String? = null,
    @field:b_2("user_token") var userToken: String? = null,
) : Serializable
