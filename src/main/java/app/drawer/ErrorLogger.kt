package app.drawer

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/** Logs an error of a background load that has no screen to report to. */
object ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e("ErrorLogger", error.message, error)
    }
}
