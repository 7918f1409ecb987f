package com.evneren.vbnine.server.response

import json.FieldName
import java.io.Serializable

/**
 * Every field is nullable, so callers must handle absent values. prevPageUrl is Any?, so
 * serialization needs a Serializable runtime value there.
 */
data class MemberMsgData(
    @FieldName("current_page")
    val currentPage: Int?,
    @FieldName("data")
    val `data`: ArrayList<MessageData>?,
    @FieldName("first_page_url")
    val firstPageUrl: String?,
    @FieldName("from")
    val from: Int?,
    @FieldName("last_page")
    val lastPage: Int?,
    @FieldName("last_page_url")
    val lastPageUrl: String?,
    @FieldName("links")
    val links: ArrayList<MessageLink>?,
    @FieldName("next_page_url")
    val nextPageUrl: String?,
    @FieldName("path")
    val path: String?,
    @FieldName("per_page")
    val perPage: Int?,
    @FieldName("prev_page_url")
    val prevPageUrl: Any?,
    @FieldName("to")
    val to: Int?,
    @FieldName("total")
    val total: Int?,
) : Serializable
