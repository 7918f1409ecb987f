/*
 * Models one page of a paginated article list as Gson reads it from JSON: the page's items plus
 * the numbers and links that place this page within the whole result.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable because Gson leaves a property null when its key is absent, so callers
 * must null-check before use.
 */
data class Articles(
    @SerializedName("current_page") val currentPage: Int?,
    @SerializedName("data") val articleData: ArrayList<ArticleData>?,
    @SerializedName("first_page_url") val firstPageUrl: String?,
    @SerializedName("from") val from: Int?,
    @SerializedName("last_page") val lastPage: Int?,
    @SerializedName("last_page_url") val lastPageUrl: String?,
    @SerializedName("next_page_url") val nextPageUrl: String?,
    @SerializedName("path") val path: String?,
    @SerializedName("per_page") val perPage: Int?,
    @SerializedName("prev_page_url") val prevPageUrl: String?,
    @SerializedName("to") val to: Int?,
    @SerializedName("total") val total: Int?
) : Serializable
