package app.core

import android.util.Log

/**
 * Logs an unsubscribe-path error message at WTF level under tag devlog.
 */
val UnsubscribeErrorLogger: (Throwable) -> Unit = { Log.wtf("devlog", it.message) }
