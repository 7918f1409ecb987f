/*
 * Request body with the current password, the new password, its confirmation and a signature, each
 * written by Gson under its snake_case key.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The language property goes out under the key lang, so renaming it in Kotlin leaves the JSON
 * unchanged.
 */
data class ChangePasswordParams(

    @field:SerializedName("cur")
    var cur: String? = null,

    @field:SerializedName("lang")
    var language: String? = null,

    @field:SerializedName("current_password")
    var currentPassword: String? = null,

    @field:SerializedName("new_password")
    var newPassword: String? = null,

    @field:SerializedName("new_password_confirmation")
    var newPasswordConfirmation: String? = null,

    @field:SerializedName("signature")
    var signature: String? = null

) : Serializable
