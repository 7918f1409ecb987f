package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Every field is nullable, so callers must handle missing values. totalPage is tagged "last_page",
 * not "total", and both page URLs are typed Any?.
 */
data class ReferralUserList(
    @field:b_2(value = "current_page")val currentPage: Int?,
    @field:b_2(value = "data")val `data`: ArrayList<ReferralUserListData>?,
    @field:b_2(value = "first_page_url")val firstPageUrl: String?,
    @field:b_2(value = "from")val from: Int?,
    @field:b_2(value = "last_page")val totalPage: Int?,
    @field:b_2(value = "last_page_url")val lastPageUrl: String?,
    @field:b_2(value = "next_page_url")val nextPageUrl: Any?,
    @field:b_2(value = "path")val path: String?,
    @field:b_2(value = "per_page")val perPage: Int?,
    @field:b_2(value = "prev_page_url")val prevPageUrl: Any?,
    @field:b_2(value = "to")val to: Int?,
    @field:b_2(value = "total")val total: Int?
) : Serializable {
}
