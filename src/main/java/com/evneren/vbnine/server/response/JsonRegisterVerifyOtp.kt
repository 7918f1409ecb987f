package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The OTP verification payload may be null, so callers should check it first.
 */
data class JsonRegisterVerifyOtp(
    @field:b_2("data") val data: RegisterVerifyOtpCover?
) : RootResponse()
