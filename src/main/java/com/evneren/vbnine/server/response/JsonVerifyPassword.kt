package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The password verification payload is nullable, so callers must handle null.
 */
data class JsonVerifyPassword(
    @field:b_2("data") val data: VerifyPasswordCover?
) : RootResponse()
