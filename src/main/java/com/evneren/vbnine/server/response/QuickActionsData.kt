package com.evneren.vbnine.server.response

import json.JsonKey
import java.io.Serializable

/**
 * Both lists are nullable; their QuickActions items must stay Serializable too.
 */
data class QuickActionsData(
    @JsonKey("locked")
    val locked: ArrayList<QuickActions>?,
    @JsonKey("editable")
    val editable: ArrayList<QuickActions>?
) : Serializable
