package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The registered user payload is nullable, so callers need a null check.
 */
data class JsonRegister(
    @field:b_2("data") val data: UserCover?
) : RootResponse()
