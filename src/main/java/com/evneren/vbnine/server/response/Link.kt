/*
 * Gson fills these from a JSON object; a missing active key gives null, not false.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Link(

    @SerializedName("active")
    val active: Boolean?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("url")
    val url: String?

): Serializable
