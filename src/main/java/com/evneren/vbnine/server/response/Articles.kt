package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Every field is nullable, so page numbers and counts may be null; Java serialization also needs
 * ArticleData to be Serializable.
 */
data class Articles(
    @b_2("current_page") val currentPage: Int?,
    @b_2("data") val articleData: ArrayList<ArticleData>?,
    @b_2("first_page_url") val firstPageUrl: String?,
    @b_2("from") val from: Int?,
    @b_2("last_page") val lastPage: Int?,
    @b_2("last_page_url") val lastPageUrl: String?,
    @b_2("next_page_url") val nextPageUrl: String?,
    @b_2("path") val path: String?,
    @b_2("per_page") val perPage: Int?,
    @b_2("prev_page_url") val prevPageUrl: String?,
    @b_2("to") val to: Int?,
    @b_2("total") val total: Int?
) : Serializable
