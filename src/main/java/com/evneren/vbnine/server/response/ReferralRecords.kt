/*
 * Wraps one page of referral bonus records, holding that page's items in data along with the
 * paging details the server sends with them.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key last_page fills totalPage, and prevPageUrl is typed Any? so Gson accepts whatever
 * JSON value arrives there.
 */
data class ReferralRecords(
        @SerializedName("current_page")
        val currentPage: Int?,
        @SerializedName("data")
        val data: ArrayList<ReferralBonusRecordsData>?,
        @SerializedName("first_page_url")
        val firstPageUrl: String?,
        @SerializedName("from")
        val from: Int?,
        @SerializedName("last_page")
        val totalPage: Int?,
        @SerializedName("last_page_url")
        val lastPageUrl: String?,
        @SerializedName("next_page_url")
        val nextPageUrl: String?,
        @SerializedName("path")
        val path: String?,
        @SerializedName("per_page")
        val perPage: Int?,
        @SerializedName("prev_page_url")
        val prevPageUrl: Any?,
        @SerializedName("to")
        val to: Int?,
        @SerializedName("total")
        val total: Int?
) : Serializable
