/*
 * Carries a password-reset request body, which Gson writes as JSON under each field's snake_case
 * key.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class ResetPasswordParam(
    @field:SerializedName("new_password")
    var newPassword: String? = null,
    @field:SerializedName("new_password_confirmation")
    var newPasswordConfirmation: String? = null,
    @field:SerializedName("signature")
    var signature: String? = null,
    @field:SerializedName("user_id")
    var userId: String? = null
) : Serializable
