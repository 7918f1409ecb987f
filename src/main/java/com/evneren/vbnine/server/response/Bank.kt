/*
 * Maps a bank's id and name from JSON, both as nullable strings.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because both parameters default to null, Kotlin code can build an empty Bank.
 */
data class Bank(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null
) : Serializable
