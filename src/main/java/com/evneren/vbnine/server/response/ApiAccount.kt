/*
 * Holds account credentials parsed by Gson; JSON keys map to fields through @SerializedName, and
 * absent keys leave fields null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiAccount(
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("api_username") val apiUsername: String?,
    @SerializedName("api_password") val apiPassword: String?,
) : Serializable
