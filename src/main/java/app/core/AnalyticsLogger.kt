package app.core

import analytics.AnalyticsHolder
import android.os.Bundle
import com.google.android.gms.internal.measurement.p2_2
import com.google.android.gms.internal.measurement.v1_2
import com.google.firebase.analytics.FirebaseAnalytics
import platform.Apps
import preference.FirebasePreference

class AnalyticsLogger(
    val preferences: FirebasePreference,
    val uuidManager: DeviceUuidManager,
) {
    companion object {

        @JvmStatic
        fun logEvent(params: Bundle?, eventName: String) {
            // The analytics instance is created once, on first use.
            if (AnalyticsHolder.instance == null) {
                // The second check inside the lock means racing first calls create only one
                // instance.
                synchronized(AnalyticsHolder.lock) {
                    if (AnalyticsHolder.instance == null) {
                        val app = Apps.getInstance()
                        app.ensureActive()
                        AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context)
                    }
                }
            }
            // The block above always sets the instance before this point, so the assertion holds.
            val analytics = AnalyticsHolder.instance!!
            val measurement: v1_2 = analytics.a
            measurement.e(p2_2(measurement, null, eventName, params, false))
        }
    }
}
