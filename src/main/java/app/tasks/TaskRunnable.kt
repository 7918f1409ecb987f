/*
 * Runs one deferred action on an untyped receiver and an untyped argument, with an integer code
 * choosing the action. Each branch casts both objects to its own types, so callers must pair code,
 * receiver and argument, or a ClassCastException is thrown when the task runs. Several branches
 * return their outcome through the argument rather than a value: code 7 reports to a result
 * callback, code 8 counts down a latch, and the default branch completes a CompletionSource. Codes
 * 0, 2 and 3 hand further work to main-looper handlers or dialogs. They rely on a Context or
 * activity supplied by the caller.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.profileinstaller.ProfileInstallerInitializer
import app.async.ResultTask
import app.completion.CompletionSource
import app.components.PendingProvider
import app.concurrent.InnerFuture
import app.database.RemoteConfigCallback
import app.events.Event
import app.events.EventHandler
import app.futures.ResultFuture
import app.logging.Logging
import app.model.ReportPayload
import app.providers.Providers
import app.providers.ValueProvider
import app.reporting.TransportSender
import app.runtime.TransportImpl
import app.runtime.TransportRuntime
import app.transport.Priority
import app.transport.Transport
import app.ui.AlertDialogFragment
import app.ui.BaseActivity
import app.ui.BaseFragment
import app.ui.MessageRunnable
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlin.math.max

// Runs one of several deferred actions on [receiver] with [argument]; [what] selects the action.
class TaskRunnable(val receiver: Any?, val what: Int, val argument: Any?) : Runnable {

    override fun run() {
        when (what) {
            0 -> {
                val initializer = receiver as ProfileInstallerInitializer; val context = argument as Context
                // From API 28 the handler comes from b_2.a on the main looper. Older versions use
                // a plain Handler bound to the main looper.
                val handler = if (Build.VERSION.SDK_INT >= 28) ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                // max(1000, 1) is always 1000, so nextInt falls in 0..999 and the delay is 5000 to
                // 5999 ms. For example, nextInt 250 gives a delay of 5250 ms.
                val nextInt: Int = Random().nextInt(max(1000, 1))
                handler.postDelayed(androidx.activity.p_2(3, context), (nextInt + 5000).toLong())
            }
            1 -> {
                val callback = receiver as RemoteConfigCallback; val future = argument as InnerFuture
                // Only a cancelled state on the callback's future is passed on. Any other state
                // leaves the inner future running.
                if (callback.resultFuture.value is ResultFuture.CancelledState) {
                    future.cancel(true)
                }
            }
            2 -> {
                val activity = receiver as BaseActivity; val str = argument as String?
                val requestCode = BaseActivity.REQUEST_CODE
                val supportFragmentManager = activity.getSupportFragmentManager()
                val string2 = activity.getString(R.string.alert)
                val string3 = activity.getString(R.string.okay)
                val noOpListenerOne = BaseActivity.NoOpListenerOne()
                val alertDialogFragment = AlertDialogFragment()
                alertDialogFragment.callback = noOpListenerOne
                // The bundle holds the alert text under STRING, the caller's message under STRING2
                // (which may be null), the okay label under STRING3, and STRING4.
                val bundleOf = androidx.activity.k_2.e("STRING", string2, "STRING2", str)
                bundleOf.putString("STRING3", string3)
                bundleOf.putString("STRING4", "")
                alertDialogFragment.setArguments(bundleOf)
                ViewUtils.showDialog(alertDialogFragment, supportFragmentManager)
            }
            3 -> {
                val fragment = receiver as BaseFragment; val str = argument as String?
                val noFlags = BaseFragment.NO_FLAGS
                // A null or empty message posts nothing. Any exception from posting to the main
                // looper is swallowed, so this branch never throws after the cast.
                if (str != null && !TextUtils.isEmpty(str)) {
                    try {
                        Handler(Looper.getMainLooper()).post(MessageRunnable(fragment, str, 1))
                    } catch (ignored: Exception) {
                    }
                }

            }
            4 -> {
                val service = receiver as JobInfoSchedulerService; val jobParameters = argument as JobParameters
                val serviceField = JobInfoSchedulerService.d
                // Passing false to jobFinished tells JobScheduler not to reschedule this job.
                service.jobFinished(jobParameters, false)
            }
            5 -> {
                val pending = receiver as PendingProvider; val valueProvider = argument as ValueProvider
                val setter: Providers.Setter?
                if (pending.provider !== PendingProvider.EMPTY)
                    throw IllegalStateException("provide() can be called only once.")
                // Taking setter and installing the provider under one lock means only one caller
                // can obtain the pending setter. It is invoked after the lock is released.
                synchronized(pending) {
                    setter = pending.setter
                    pending.setter = null
                    pending.provider = valueProvider
                }
                // If no setter was pending, the !! throws NullPointerException after the provider
                // has already been stored.
                setter!!.set(valueProvider)
            }
            6 -> {
                val entry = receiver as Map.Entry<*, *>; val event = argument as Event
                // Only the entry's key is used, and its value is ignored.
                val handler = entry.key as EventHandler
                handler.handle(event)
            }
            7 -> {
                val callable = receiver as Callable<*>; val reporter = argument as ResultTask.ExceptionReporter
                try {
                    // An Exception from call() goes to onFailure instead of onResult. An Exception
                    // thrown by onResult itself is also caught and sent to onFailure. Errors are
                    // not caught.
                    val result = callable.call()
                    val reportTask = reporter as ResultTask.ReportTask<Any?>
                    reportTask.getOuter().onResult(result)
                } catch (exception: Exception) {
                    val reportTask = reporter as ResultTask.ReportTask<Any?>
                    reportTask.getOuter().onFailure(exception)
                }
            }
            8 -> {
                // Sends through the runtime at the highest priority; the latch is always released.
                val sender = receiver as TransportSender; val latch = argument as CountDownLatch
                try {
                    val transport: Transport<ReportPayload> = sender.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportImpl carries a transport context. That context is copied
                    // with HIGHEST priority and then passed to the runtime uploader. Any other
                    // transport only produces a warning.
                    if (transport is TransportImpl<*>) {
                        val context = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.upload(context, 1)
                    } else {
                        val tag = Logging.getTag("ForcedSender")
                        // The warning is written only when the tag is loggable at WARN level.
                        if (Log.isLoggable(tag, Log.WARN))
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                    }
                } catch (ignored: Exception) {
                }
                latch.countDown()
            }
            else -> {
                val messaging = receiver as FirebaseMessaging; val source = argument as CompletionSource
                val store = FirebaseMessaging.l
                try {
                    // The result of messaging.a() completes the source. Any Exception from it is
                    // set on source.task instead, so a waiter always gets one outcome or the
                    // other.
                    source.setResult(messaging.a())
                } catch (e: Exception) {
                    source.task.setException(e)
                }
            }
        }
    }

}
