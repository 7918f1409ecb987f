package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * History master data payload under "data"; nullable, so check before use.
 */
data class JsonHistoryMasterData(
    @JsonField("data")
    val data: HistoryMasterDataCover?
) : RootResponse()
