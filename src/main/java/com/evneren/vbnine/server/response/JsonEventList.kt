/*
 * Gson reads the "data" key as a JSON array into an ArrayList of EventCampaign items, or null.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName

data class JsonEventList(
    @SerializedName("data")
    val data: ArrayList<EventCampaign>?
): RootResponse()
