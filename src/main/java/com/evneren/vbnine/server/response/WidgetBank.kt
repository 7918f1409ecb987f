/*
 * Gson maps id and title from JSON into nullable strings, and Serializable lets instances be
 * serialized whole.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WidgetBank(

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("title")
    val title: String?

) : Serializable
