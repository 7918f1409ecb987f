/*
 * Response whose data key holds a MemberLiveChatCover; it extends RootResponse and is
 * Serializable.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsonMemberLiveChat(

    @SerializedName("data") val data: MemberLiveChatCover?

) : RootResponse(), Serializable
