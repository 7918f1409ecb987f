package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Game provider list payload under "data"; may be null on decode.
 */
data class JsonGameProviderList(
    @JsonField("data")
    val data: GameProviderListCover?
) : RootResponse()
