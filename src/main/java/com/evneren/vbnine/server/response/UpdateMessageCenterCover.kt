/*
 * Parses a message-center update reply: its return message and updated-message count, each null
 * when absent.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateMessageCenterCover(

    @SerializedName("return_msg")
    val returnMsg: String?,

    @SerializedName("updated_msg_count")
    val updatedMsgCount: Int?

) : Serializable
