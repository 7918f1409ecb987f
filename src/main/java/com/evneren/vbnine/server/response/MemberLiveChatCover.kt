/*
 * Live chat cover read by Gson: category, type and value strings and an AdditionalValue from
 * additional_value, each of which may be null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MemberLiveChatCover(

    @SerializedName("category") val category: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("additional_value") val additionalValue: AdditionalValue?

) : Serializable
