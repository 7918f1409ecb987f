package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Deposit master data payload under "data"; callers must null-check it.
 */
data class JsonDepositMasterData(
    @JsonField("data")
    val data: DepositMasterDataCover?
) : RootResponse()
