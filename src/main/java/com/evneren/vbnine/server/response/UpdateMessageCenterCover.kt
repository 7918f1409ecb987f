package com.evneren.vbnine.server.response

import cc.JsonField
import java.io.Serializable

/**
 * A null updatedMsgCount is not the same as zero; callers must check both.
 */
data class UpdateMessageCenterCover(

    @JsonField("return_msg")
    val returnMsg: String?,

    @JsonField("updated_msg_count")
    val updatedMsgCount: Int?

) : Serializable
