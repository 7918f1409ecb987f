/*
 * Gson reads the JSON "data" key of this RootResponse into a nullable ChangeGamePasswordCover.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonChangeGamePassword(
    @SerializedName("data")
    val data: ChangeGamePasswordCover?
) : RootResponse()
