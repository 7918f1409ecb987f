/*
 * Gson reads the latest-history "data" array into a nullable ArrayList of HistoryData.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonLatestHistory(
    @SerializedName("data") val data: ArrayList<HistoryData>?,
) : RootResponse()
