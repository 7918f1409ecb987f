/*
 * Carries the nullable "data" object of the live casino login response for Gson.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonLoginLiveCasino(
    @SerializedName("data") val data: LoginLiveCasinoCover?,
) : RootResponse()
