package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Wraps the change-game-password payload; data is nullable and may be absent.
 */
data class JsonChangeGamePassword(
    @JsonField("data")
    val data: ChangeGamePasswordCover?
) : RootResponse()
