/*
 * Holds the login response's "data" user object, declared non-null, under RootResponse.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonLogin(
    @SerializedName("data") val data: UserCover,
) : RootResponse()
