/*
 * Logs named events to Firebase Analytics through one shared FirebaseAnalytics instance held in
 * AnalyticsHolder. The instance is built lazily from the default FirebaseApp's application context
 * on the first logEvent call.
 */
package app.core

import analytics.AnalyticsHolder
import android.os.Bundle
import app.preference.FirebasePreference
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsLogger(
    val preferences: FirebasePreference,
    val uuidManager: DeviceUuidManager,
) {
    companion object {

        @JvmStatic
        fun logEvent(params: Bundle?, eventName: String) {
            // The analytics instance is created once, on first use.
            if (AnalyticsHolder.instance == null) {
                synchronized(AnalyticsHolder.lock) {
                    // The null check is repeated under the lock so that two threads that both saw
                    // null cannot each create and assign an instance.
                    if (AnalyticsHolder.instance == null) {
                        val app = FirebaseApp.getInstance()
                        AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext)
                    }
                }
            }
            val analytics = AnalyticsHolder.instance!!
            analytics.logEvent(eventName, params)
        }
    }
}
