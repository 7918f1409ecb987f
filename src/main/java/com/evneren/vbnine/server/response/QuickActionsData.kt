/*
 * Groups the server's quick actions into a locked list and an editable list, and either list may
 * be null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuickActionsData(
    @SerializedName("locked")
    val locked: ArrayList<QuickActions>?,
    @SerializedName("editable")
    val editable: ArrayList<QuickActions>?
) : Serializable
