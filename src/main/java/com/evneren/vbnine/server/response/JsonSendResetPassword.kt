package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The reset-password payload is nullable and needs a null check before use.
 */
data class JsonSendResetPassword(
    @field:b_2("data") val data: SendResetPasswordCover?
) : RootResponse()
