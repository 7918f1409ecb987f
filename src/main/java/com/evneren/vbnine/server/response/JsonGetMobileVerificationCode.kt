package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Verification code payload under "data"; nullable, so callers must check it.
 */
data class JsonGetMobileVerificationCode(
    @JsonField("data")
    val data: GetMobileVerificationCodeCover?
) : RootResponse()
