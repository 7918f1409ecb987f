/*
 * Request body that Gson writes as JSON with the keys lang, cur, status, admin_notification_id and
 * signature, each holding an optional String.
 */
package com.evneren.vbnine.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateMessageStatusParams(
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("cur")
    var cur: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("admin_notification_id")
    var adminNotificationIdList: String? = null,
    @SerializedName("signature")
    var signature: String? = null,
) : Serializable
