package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The data is nullable; check for null before reading withdrawal details.
 */
data class JsonPreWithdrawal(
    @field:b_2("data") val data:
    PreWithdrawCover?
) : RootResponse()
