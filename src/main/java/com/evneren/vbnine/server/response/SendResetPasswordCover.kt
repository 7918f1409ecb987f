/*
 * Holds the two strings Gson reads from one JSON object, keyed by their JSON names.
 */
package com.evneren.vbnine.server.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SendResetPasswordCover(

    @SerializedName("user_encrypted_id")
    val userEncryptedId: String?,

    @SerializedName("verify_prefix")
    val verifyPrefix: String?,

) : Serializable
