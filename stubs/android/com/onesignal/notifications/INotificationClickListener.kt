// Stand-in for the OneSignal push SDK's click callback types (see com.onesignal.OneSignal).
package com.onesignal.notifications

import org.json.JSONObject

interface INotification {
    val additionalData: JSONObject?
}

interface INotificationClickEvent {
    val notification: INotification
}

interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}
