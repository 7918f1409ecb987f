/*
 * Request body pairing a username with a user token, written by Gson under the snake_case keys
 * shown.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushNotificationSaveTokenParam(
    @field:SerializedName("username") var username: String? = null,
    @field:SerializedName("user_token") var userToken: String? = null,
) : Serializable
