/*
 * Wraps the member message list response's nullable "data" object for Gson.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonMemberMessageList(
    @SerializedName("data") val data: MemberMessageListCover?,
) : RootResponse()
