/*
 * One content-type entry: an id and label pair, both nullable.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PromoContentType(
    @SerializedName("id") val id: String?,
    @SerializedName("label") val label: String?,
) : Serializable
