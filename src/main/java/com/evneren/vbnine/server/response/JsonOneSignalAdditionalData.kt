/*
 * Holds notification popup fields that Gson fills by their serialized names, and is Serializable.
 */
package com.evneren.vbnine.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; missing keys stay null,
 * and the popup-details key stays "popup_details".
 */
data class JsonOneSignalAdditionalData(
    @SerializedName("ADDITIONAL_DATA_KEY_POPUP_DETAILS")
    val additionalDataKeyPopupDetails: String = "popup_details",

    @SerializedName("is_open_browser")
    var isOpenBrowser: Boolean? = null,

    @SerializedName("browser_link")
    var browserLink: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("text_content")
    var textContent: String? = null,

    @SerializedName("image_content")
    var imageContent: String? = null,

    @SerializedName("video_content")
    var videoContent: String? = null,
) : Serializable
