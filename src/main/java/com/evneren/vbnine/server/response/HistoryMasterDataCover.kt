package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * Data class equality compares history, historyType and view all together.
 */
data class HistoryMasterDataCover(
    @b_2("history")
    val history: History?,
    @b_2("history_type")
    val historyType: ArrayList<HistoryType>?,
    @b_2("view")
    val view: String?,
): Serializable
