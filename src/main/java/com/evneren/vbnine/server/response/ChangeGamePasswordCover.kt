package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * newPassword is nullable, so callers must check it before showing or using it.
 */
data class ChangeGamePasswordCover(
    @b_2("new_password") val newPassword: String?
) : Serializable
