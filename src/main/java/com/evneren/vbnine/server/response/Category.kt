/*
 * Holds a category id and value. It has the same shape as BlogCategory but is a separate type.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(
    @SerializedName("id") val id: String?,
    @SerializedName("value") val value: String?
) : Serializable
