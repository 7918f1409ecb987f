/*
 * Gson maps an article object, reading the category array into an ArrayList and created_at into
 * createdAt.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializing an instance also needs any non-null BlogBanner and BlogCategory values to be
 * Serializable.
 */
data class MainArticle(

    @SerializedName("author")
    val author: String?,

    @SerializedName("banner")
    val banner: BlogBanner?,

    @SerializedName("category")
    val category: ArrayList<BlogCategory>?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("url")
    val url: String?): Serializable
