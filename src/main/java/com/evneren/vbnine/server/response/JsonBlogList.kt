/*
 * With no @SerializedName, Gson matches the JSON key "data" by field name to BlogListCover.
 */
package com.evneren.vbnine.server.response

data class JsonBlogList(
    val data: BlogListCover?
) : RootResponse()
