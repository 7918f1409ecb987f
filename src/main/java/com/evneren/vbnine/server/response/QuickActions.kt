package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields without JsonKey are local state: editable defaults true, isAdded false, drawableId null.
 */
data class QuickActions(
    @SerializedName("logo")
    var logo: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("game_type")
    val gameType: String?,
    @SerializedName("default")
    val default: Boolean?,
    var drawableId: Int? = null,
    var editable: Boolean? = true,
    var isAdded: Boolean? = false,
):Serializable
