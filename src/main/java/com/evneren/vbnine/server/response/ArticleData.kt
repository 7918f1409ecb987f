package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * Serializing this needs BlogBanner and BlogCategory to be Serializable too; every property may be
 * null.
 */
data class ArticleData(
    @b_2("author") val author: String?,
    @b_2("banner") val banner: BlogBanner?,
    @b_2("category") val category: ArrayList<BlogCategory>?,
    @b_2("created_at") val createdAt: String?,
    @b_2("id") val id: Int?,
    @b_2("description") val description: String?,
    @b_2("title") val title: String?,
    @b_2("url") val url: String?,
    @b_2("created_date") val createdDate: Long?,
) : Serializable
