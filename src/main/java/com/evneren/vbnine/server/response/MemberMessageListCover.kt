/*
 * Wraps a page of member messages together with categories and counts, read by Gson from
 * snake_case JSON keys.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * selectedCategory is typed Any?, so Gson stores whatever the JSON holds: a String, a Double, a
 * map or a list.
 */
data class MemberMessageListCover(
    @SerializedName("category")
    val category: ArrayList<Category>?,
    @SerializedName("member_msg_data")
    val memberMsgData: MemberMsgData?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("selected_category")
    val selectedCategory: Any?,
    @SerializedName("total_message")
    val totalMessage: Int?,
) : Serializable
