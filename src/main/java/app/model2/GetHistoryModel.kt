/*
 * Mutable, serializable history query: a history type and a from/to date range, all nullable.
 */
package app.model2

import com.evneren.vbnine.server.response.HistoryType
import java.io.Serializable

data class GetHistoryModel(
    var historyType: HistoryType? = null,
    var fromDate: String? = null,
    var toDate: String? = null
) : Serializable
