/*
 * Bundles a History page with the list of history types and a view string from the same response.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HistoryMasterDataCover(
    @SerializedName("history")
    val history: History?,
    @SerializedName("history_type")
    val historyType: ArrayList<HistoryType>?,
    @SerializedName("view")
    val view: String?,
): Serializable
