/*
 * Gson fills this model with one page of a paged referral-user list: the entries for the page plus
 * the numbers and links that describe where the page sits. It is reached through the
 * "referral_user_list" key of ReferralUserListDataCover.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "last_page" goes into totalPage. The next and previous page URLs are typed Any?, so
 * Gson keeps whatever JSON type arrives there, including null.
 */
data class ReferralUserList(
    @field:SerializedName(value = "current_page")val currentPage: Int?,
    @field:SerializedName(value = "data")val `data`: ArrayList<ReferralUserListData>?,
    @field:SerializedName(value = "first_page_url")val firstPageUrl: String?,
    @field:SerializedName(value = "from")val from: Int?,
    @field:SerializedName(value = "last_page")val totalPage: Int?,
    @field:SerializedName(value = "last_page_url")val lastPageUrl: String?,
    @field:SerializedName(value = "next_page_url")val nextPageUrl: Any?,
    @field:SerializedName(value = "path")val path: String?,
    @field:SerializedName(value = "per_page")val perPage: Int?,
    @field:SerializedName(value = "prev_page_url")val prevPageUrl: Any?,
    @field:SerializedName(value = "to")val to: Int?,
    @field:SerializedName(value = "total")val total: Int?
) : Serializable {
}
