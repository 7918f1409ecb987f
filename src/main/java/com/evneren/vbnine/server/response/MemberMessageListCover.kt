package com.evneren.vbnine.server.response

import json.FieldName
import java.io.Serializable

/**
 * selectedCategory is typed Any?, so serializing this object succeeds only when its runtime value
 * is Serializable.
 */
data class MemberMessageListCover(
    @FieldName("category")
    val category: ArrayList<Category>?,
    @FieldName("member_msg_data")
    val memberMsgData: MemberMsgData?,
    @FieldName("page")
    val page: Int?,
    @FieldName("selected_category")
    val selectedCategory: Any?,
    @FieldName("total_message")
    val totalMessage: Int?,
) : Serializable
