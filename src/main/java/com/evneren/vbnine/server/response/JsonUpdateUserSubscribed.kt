package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper whose nullable data Gson fills from the JSON "data" key.
 */
data class JsonUpdateUserSubscribed(
    @field:SerializedName("data") val data: UpdateUserSubscribedCover?
) : RootResponse()
