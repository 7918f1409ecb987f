package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Bank list payload under "data"; nullable, so callers must check it.
 */
data class JsonGetBankList(
    @JsonField("data")
    val data: GetBankListCover?
) : RootResponse()
