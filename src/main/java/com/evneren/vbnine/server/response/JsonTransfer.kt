package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The transfer result data may be null, so callers need a fallback path.
 */
data class JsonTransfer(
    @field:b_2("data") val data: TransferDataCover?
) : RootResponse()
