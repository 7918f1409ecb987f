package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The payload is nullable, so callers must handle a response that carries no data.
 */
data class JsonPreTransfer(
    @field:b_2("data") val data: PreTransferCover?
) : RootResponse()
