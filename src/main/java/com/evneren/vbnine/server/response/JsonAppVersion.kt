package com.evneren.vbnine.server.response

import cc.b_2

/**
 * Two instances with equal data compare equal whatever their RootResponse state.
 */
data class JsonAppVersion(
    @field:b_2("data") val data: AppVersionCover?,

) : RootResponse()
