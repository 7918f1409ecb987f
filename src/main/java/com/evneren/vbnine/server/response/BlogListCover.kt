package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * ArrayList keeps the field Serializable; Articles and MainArticle must implement Serializable
 * too.
 */
data class BlogListCover(
    @b_2("articles")
    val articles: Articles?,
    @b_2("categories")
    val categories: ArrayList<BlogCategory>?,
    @b_2("main_article")
    val mainArticle: MainArticle?,
) : Serializable
