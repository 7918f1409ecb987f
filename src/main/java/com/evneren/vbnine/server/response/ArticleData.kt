/*
 * Holds one article parsed by Gson, with a nested banner object and a category list; every field
 * is nullable and read by its JSON key.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ArticleData(
    @SerializedName("author") val author: String?,
    @SerializedName("banner") val banner: BlogBanner?,
    @SerializedName("category") val category: ArrayList<BlogCategory>?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("created_date") val createdDate: Long?,
) : Serializable
