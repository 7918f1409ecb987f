/*
 * Gson maps the response's JSON "data" object into a nullable AuthLineCover, extending
 * RootResponse.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonAuthLine(
    @SerializedName("data")
    val data: AuthLineCover?
) : RootResponse()
