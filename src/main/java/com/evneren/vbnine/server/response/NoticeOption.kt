package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of Inputs.noticeOptions. Only label is read (NoticeWidget shows it as the notice text).
 */
data class NoticeOption(
    @SerializedName("label") val label: String? = null,
) : Serializable
