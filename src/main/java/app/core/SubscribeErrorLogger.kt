package app.core

import android.util.Log

/**
 * Logs a subscribe-path error message at WTF level under tag devlog.
 */
val SubscribeErrorLogger: (Throwable) -> Unit = { Log.wtf("devlog", it.message) }
