/*
 * Gson reads the "data" key into a nullable UserCover, so callers must check for null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonRegister(
    @field:SerializedName("data") val data: UserCover?
) : RootResponse()
