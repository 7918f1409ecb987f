package com.evneren.vbnine.server.response

import serialization.JsonField

/**
 * Here "data" holds the event list directly, with no cover wrapper.
 */
data class JsonEventList(
    @JsonField("data")
    val data: ArrayList<EventCampaign>?
): RootResponse()
