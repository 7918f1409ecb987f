/*
 * Carries the session and profile data of a logged-in user, mapped by Gson from JSON, with some
 * fields left mutable for later updates.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserCover(

    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("random_code")
    val randomCode: String? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("user_encrypted_id")
    var userEncryptedId: String? = null,

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("temp_password")
    val tempPassword: String? = null,

    @SerializedName("signature")
    val signature: String? = null,

    var balance: Double? = 0.0,

    var rankImg: String? = null,

    var rankName: String? = null,

    var verificationReward: Int? = 0

) : Serializable
