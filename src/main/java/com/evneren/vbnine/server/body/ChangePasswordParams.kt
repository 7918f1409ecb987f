package com.evneren.vbnine.server.body

import cc.b_2
import java.io.Serializable

/**
 * The language property is tagged "lang", the same key the other classes here give their lang
 * field.
 */
data class ChangePasswordParams(

    @field:b_2("cur")
    var cur: String? = null,

    @field:b_2("lang")
    var language: String? = null,

    @field:b_2("current_password")
    var currentPassword: String? = null,

    @field:b_2("new_password")
    var newPassword: String? = null,

    @field:b_2("new_password_confirmation")
    var newPasswordConfirmation: String? = null,

    @field:b_2("signature")
    var signature: String? = null

) : Serializable
