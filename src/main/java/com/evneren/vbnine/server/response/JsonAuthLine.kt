package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Nullable payload, so callers must handle a response without data.
 */
data class JsonAuthLine(
    @JsonField("data")
    val data: AuthLineCover?
) : RootResponse()
