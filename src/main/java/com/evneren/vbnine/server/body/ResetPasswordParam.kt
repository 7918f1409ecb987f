package com.evneren.vbnine.server.body

import serialization.JsonKey
import java.io.Serializable

/**
 * All fields default to null, so it can be built empty and filled in later.
 */
data class ResetPasswordParam(
    @field:JsonKey("new_password")
    var newPassword: String? = null,
    @field:JsonKey("new_password_confirmation")
    var newPasswordConfirmation: String? = null,
    @field:JsonKey("signature")
    var signature: String? = null,
    @field:JsonKey("user_id")
    var userId: String? = null
) : Serializable
