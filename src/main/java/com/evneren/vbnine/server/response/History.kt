package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Every paging field is nullable, so callers must supply defaults for absent values.
 */
data class History(
    @b_2("current_page")
    val currentPage: Int?,
    @b_2("data")
    val data: ArrayList<HistoryData>?,
    @b_2("first_page_url")
    val firstPageUrl: String?,
    @b_2("from")
    val from: Int?,
    @b_2("last_page")
    val lastPage: Int?,
    @b_2("last_page_url")
    val lastPageUrl: String?,
    @b_2("links")
    val links: ArrayList<Link>?,
    @b_2("next_page_url")
    val nextPageUrl: Any?,
    @b_2("path")
    val path: String?,
    @b_2("per_page")
    val perPage: Int?,
    @b_2("prev_page_url")
    val prevPageUrl: Any?,
    @b_2("to")
    val to: Int?,
    @b_2("total")
    val total: Int?,
) : Serializable
