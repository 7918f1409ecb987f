package com.evneren.vbnine.server.response

import cc.b_2

/**
 * The subscription update payload may be null and needs a check before use.
 */
data class JsonUpdateUserSubscribed(
    @field:b_2("data") val data: UpdateUserSubscribedCover?
) : RootResponse()
