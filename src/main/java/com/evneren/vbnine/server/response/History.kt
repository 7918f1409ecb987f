/*
 * Maps one page of a paginated history response: the page's items in data, plus counters and URLs
 * for moving between pages.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * nextPageUrl and prevPageUrl are Any?, so Gson stores whichever JSON value arrives, for example a
 * String or null; callers must check its type.
 */
data class History(
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("data")
    val data: ArrayList<HistoryData>?,
    @SerializedName("first_page_url")
    val firstPageUrl: String?,
    @SerializedName("from")
    val from: Int?,
    @SerializedName("last_page")
    val lastPage: Int?,
    @SerializedName("last_page_url")
    val lastPageUrl: String?,
    @SerializedName("links")
    val links: ArrayList<Link>?,
    @SerializedName("next_page_url")
    val nextPageUrl: Any?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("per_page")
    val perPage: Int?,
    @SerializedName("prev_page_url")
    val prevPageUrl: Any?,
    @SerializedName("to")
    val to: Int?,
    @SerializedName("total")
    val total: Int?,
) : Serializable
