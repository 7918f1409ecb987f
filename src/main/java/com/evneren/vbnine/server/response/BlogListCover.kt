/*
 * Wraps a blog list response: an articles block, a list of BlogCategory and a main article. Each
 * is nullable, and Gson maps each one from its JSON key, with main_article going to mainArticle.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class BlogListCover(
    @SerializedName("articles")
    val articles: Articles?,
    @SerializedName("categories")
    val categories: ArrayList<BlogCategory>?,
    @SerializedName("main_article")
    val mainArticle: MainArticle?,
) : Serializable
