package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Auto-transfer payload under "data"; nullable, so callers must check it.
 */
data class JsonGetAutoTransfer(
    @JsonField("data")
    val data: GetAutoTransferCover?
) : RootResponse()
