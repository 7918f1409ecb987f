/*
 * Pairs a blog category id with its value; both are nullable strings that Gson reads from JSON.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlogCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("value") val value: String?
) : Serializable
