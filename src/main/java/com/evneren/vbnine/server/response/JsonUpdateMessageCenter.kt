package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the "data" key onto data; callers must handle null.
 */
data class JsonUpdateMessageCenter(
    @field:SerializedName("data") val data: UpdateMessageCenterCover?
) : RootResponse()
