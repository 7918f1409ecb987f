/*
 * Gson parses an id and label pair; a missing key leaves null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Language(

    @SerializedName("id")
    val id: String?,

    @SerializedName("label")
    val label: String?,

    ): Serializable
