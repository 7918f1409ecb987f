package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Game login payload under "data"; nullable, so callers must check it.
 */
data class JsonGetLoginGame(
    @JsonField("data")
    val data: GetLoginGameCover?
) : RootResponse()
