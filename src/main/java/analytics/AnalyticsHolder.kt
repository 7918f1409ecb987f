package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The one FirebaseAnalytics instance of the app, created on first use under [lock]. */
object AnalyticsHolder {
    @Volatile
    var instance: FirebaseAnalytics? = null
    val lock = Any()
}
