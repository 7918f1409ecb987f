package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The message-center update payload is nullable, so guard reads against null.
 */
data class JsonUpdateMessageCenter(
    @field:b_2("data") val data: UpdateMessageCenterCover?
) : RootResponse()
