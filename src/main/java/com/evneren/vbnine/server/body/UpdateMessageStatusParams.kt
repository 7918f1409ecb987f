package com.evneren.vbnine.server.body

import serialization.ParamName
import java.io.Serializable

/**
 * adminNotificationIdList is a single String sent under key admin_notification_id; every field
 * defaults to null.
 */
data class UpdateMessageStatusParams(
    @ParamName("lang")
    var lang: String? = null,
    @ParamName("cur")
    var cur: String? = null,
    @ParamName("status")
    var status: String? = null,
    @ParamName("admin_notification_id")
    var adminNotificationIdList: String? = null,
    @ParamName("signature")
    var signature: String? = null,
) : Serializable
