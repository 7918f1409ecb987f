/*
 * Carries the new password string that Gson reads from the new_password JSON key.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChangeGamePasswordCover(
    @SerializedName("new_password") val newPassword: String?
) : Serializable
