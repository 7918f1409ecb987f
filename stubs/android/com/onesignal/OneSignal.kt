// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5), which no registry here serves:
// a push service is not rebuilt. It keeps this device's tags in memory, reports itself initialized
// once given an app id, and never receives a notification.
package com.onesignal

import android.content.Context
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickListener

object OneSignal {

    var isInitialized = false
        private set

    fun initWithContext(context: Context, appId: String) {
        isInitialized = appId.isNotEmpty()
    }

    object Debug {
        var logLevel: LogLevel = LogLevel.NONE
    }

    object User {
        private val tags = LinkedHashMap<String, String>()

        /** This device is never subscribed to push here, so the subscription id stays empty. */
        val pushSubscription: com.onesignal.user.subscriptions.IPushSubscription =
            object : com.onesignal.user.subscriptions.IPushSubscription {
                override val id: String = ""
            }

        fun getTags(): Map<String, String> = synchronized(tags) { LinkedHashMap(tags) }

        fun addTags(values: Map<String, String>) = synchronized(tags) { tags.putAll(values) }

        fun removeTags(keys: Collection<String>) = synchronized(tags) { keys.forEach { tags.remove(it) } }
    }

    object Notifications {
        val clickListeners = ArrayList<INotificationClickListener>()

        /** No device asks the user here: the answer is that notifications are not permitted. */
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean = false

        fun addClickListener(listener: INotificationClickListener) {
            clickListeners.add(listener)
        }
    }
}
