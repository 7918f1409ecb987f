/*
 * Routes three untyped arguments to one of five handlers chosen by kind, casting them on run().
 * Kinds 1, 2 and 4 forward to static helpers on other classes, and kind 0 reads a query's SQL and
 * then throws. Kind 3 builds a CallbackTask of kind 9 around the given runnable and hands it to an
 * executor. When the executor runs it, that task reports and rethrows any Exception from the
 * runnable.
 */
package app.tasks2

import android.content.Context
import android.content.Intent
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.onesignal.core.internal.application.impl.a_2
import concurrent.ExceptionReporting.ExceptionReporter
import concurrent.ThreadPoolHolder
import sqlite.SqlQuery

class ServiceDispatchTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                run1(
                    first as HistoryInput,
                    second as SqlQuery,
                    third as OtpFragment
                )
            }

            1 -> {
                dispatchIntent(
                    first as AFb1rSDK,
                    second as Context,
                    third as Intent
                )
            }

            // third may be null, because the handler takes String? and passes it on unchanged.
            2 -> {
                run2(
                    first as AFd1bSDK,
                    second as Throwable,
                    third as String?
                )
            }

            3 -> {
                runOnExecutor(
                    first as ThreadPoolHolder,
                    second as Runnable,
                    third as ExceptionReporter
                )
            }

            else -> {
                // Every kind outside 0 to 3 lands here, including negative values.
                run3(
                    first as a_2,
                    second as Runnable,
                    third as a_2
                )
            }
        }
    }

    private fun run1(
        historyInput: HistoryInput,
        query: SqlQuery,
        queryInterceptorProgram: OtpFragment
    ) {
        // The SQL is read and discarded before the throw, so a failure inside getSql appears
        // first.
        query.getSql()
        // This path always ends in a NullPointerException.
        throw NullPointerException()
    }

    private fun dispatchIntent(
        sdk: AFb1rSDK,
        context: Context,
        intent: Intent
    ) {
        AFb1rSDK.d(sdk, context, intent)
    }

    private fun run2(
        sdk: AFd1bSDK,
        throwable: Throwable,
        message: String?
    ) {
        AFd1bSDK.a(sdk, throwable, message)
    }

    // Wraps the runnable so failures reach the reporter, then hands it to the holder's executor.
    private fun runOnExecutor(
        threadPoolHolder: ThreadPoolHolder,
        runnable: Runnable,
        exceptionReporter: ExceptionReporter
    ) {
        // Kind 9 makes CallbackTask.run() go through run10, which wraps runnable in
        // report-and-rethrow handling.
        val task = CallbackTask(runnable, 9, exceptionReporter)
        // This method returns once the task is handed off. The thread and timing of the run depend
        // entirely on the holder's executor.
        threadPoolHolder.executor.execute(task)
    }

    private fun run3(
        application: a_2,
        runnable: Runnable,
        otherApplication: a_2
    ) {
        a_2.b(application, runnable, otherApplication)
    }
}
