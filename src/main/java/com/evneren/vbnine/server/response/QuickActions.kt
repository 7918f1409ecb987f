package com.evneren.vbnine.server.response

import json.JsonKey
import java.io.Serializable

/**
 * Fields without JsonKey are local state: editable defaults true, isAdded false, drawableId null.
 */
data class QuickActions(
    @JsonKey("logo")
    var logo: String?,
    @JsonKey("title")
    var title: String?,
    @JsonKey("type")
    val type: String?,
    @JsonKey("game_type")
    val gameType: String?,
    @JsonKey("default")
    val default: Boolean?,
    var drawableId: Int? = null,
    var editable: Boolean? = true,
    var isAdded: Boolean? = false,
):Serializable
