/*
 * Holds two untyped arguments and an integer kind, and on run() casts the arguments to the types
 * that kind expects before handing them to one private handler. Kinds 0 through 9 each select a
 * distinct handler, and every other value, negatives included, falls through to event dispatch.
 * The casts are not checked until run() executes, so a kind paired with the wrong argument types
 * fails there with a ClassCastException rather than at construction. The handlers cover future
 * chaining, showing dialogs and messages, collecting providers, setting up the thread and
 * reporting failures.
 */
package app.tasks2

import android.hardware.SensorEvent
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.text.TextUtils
import androidx.work.impl.workers.ConstraintTrackingWorker
import async.InnerFuture
import com.appsflyer.internal.AFj1wSDK
import com.evneren.vbnine.R
import app.ui.common.ViewUtils
import components.SetHolder
import concurrent.ExceptionReporting
import concurrent.ExceptionReporting.ExceptionReporter
import concurrent.ThreadPolicyHolder
import dispatch.EventDispatcher
import events.Event
import foreground.ForegroundWork
import futures.BaseFuture.CancelledState
import futures.SettableFuture
import inject.ValueProvider
import app.ui.BaseBottomSheetFragment
import ui.BaseFragment
import ui.BaseFragment2
import app.ui.CommonDialogFragment
import app.ui.FragmentMessageRunnable

class CallbackTask(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The casts run before run1 is entered, so a wrong argument type surfaces as a
                // ClassCastException instead of the NullPointerException that run1 throws.
                run1(
                    first as HistoryInput,
                    second as String
                )
            }

            1 -> {
                run2(
                    first as ForegroundWork,
                    second as SettableFuture<*>
                )
            }

            2 -> {
                run3(
                    first as ConstraintTrackingWorker,
                    second as InnerFuture
                )
            }

            3 -> {
                run4(
                    first as AFj1wSDK,
                    second as SensorEvent
                )
            }

            4 -> {
                run5(
                    first as BaseBottomSheetFragment,
                    second as String?
                )
            }

            // A null second argument fails this cast, because the handler needs a non-null Int
            // resource id.
            5 -> {
                run6(
                    first as BaseFragment,
                    second as Int
                )
            }

            6 -> {
                run7(
                    first as BaseFragment2,
                    second as String?
                )
            }

            7 -> {
                run8(
                    first as SetHolder,
                    second as ValueProvider
                )
            }

            8 -> {
                run9(
                    first as ThreadPolicyHolder,
                    second as Runnable
                )
            }

            9 -> {
                run10(
                    first as Runnable,
                    second as ExceptionReporter
                )
            }

            else -> {
                run11(
                    first as EventDispatcher,
                    second as Event
                )
            }
        }
    }

    private fun run1(historyInput: HistoryInput, sql: String) {
        // This path always ends in a NullPointerException.
        throw NullPointerException()
    }

    private fun run2(foregroundWork: ForegroundWork, settableFuture: SettableFuture<*>) {
        // A cancelled source future cancels the settable future with interruption allowed, and
        // getForegroundInfoAsync is never called. Otherwise the settable future adopts the async
        // result and completes with it.
        if (foregroundWork.future.value is CancelledState) {
            settableFuture.cancel(true)
        } else {
            settableFuture.setFuture(foregroundWork.worker.getForegroundInfoAsync())
        }
    }

    private fun run3(constraintTrackingWorker: ConstraintTrackingWorker, innerFuture: InnerFuture) {
        // The check of i and the completion of the future happen under the lock on e. Code that
        // changes i while holding the same lock therefore cannot run between them.
        synchronized(constraintTrackingWorker.e) {
            if (constraintTrackingWorker.i) {
                val future: SettableFuture<androidx.work.c_2.a_2> = constraintTrackingWorker.future
                // When i is set, the future completes at once with the value from b_2() and
                // innerFuture is not attached.
                future.set(androidx.work.c_2.a_2.b_2())
            } else {
                constraintTrackingWorker.future.setFuture(innerFuture)
            }
        }
    }

    private fun run4(sdk: AFj1wSDK, sensorEvent: SensorEvent) {
        AFj1wSDK.a(sdk, sensorEvent)
    }

    private fun run5(baseBottomSheetFragment: BaseBottomSheetFragment, message: String?) {
        // Null or zero-length messages post nothing. The explicit null check also lets message be
        // passed on as a non-null String.
        if (message != null && !TextUtils.isEmpty(message)) {
            try {
                // A new main-looper Handler is created on each call, so the runnable touches the
                // fragment on the UI thread whichever thread calls this method.
                Handler(Looper.getMainLooper()).post(FragmentMessageRunnable(baseBottomSheetFragment, message, 1))
            } catch (e: Exception) {
                // Failures to post to the main thread are ignored.
            }
        }
    }

    private fun run6(baseFragment: BaseFragment, id: Int) {
        val childFragmentManager = baseFragment.childFragmentManager
        val title = baseFragment.getString(R.string.alert)
        // id must name a string resource. Otherwise getString throws Resources.NotFoundException
        // before any dialog is built.
        val message = baseFragment.getString(id)
        val buttonText = baseFragment.getString(R.string.okay)
        val listener = BaseFragment.AlertListener()
        val dialog = CommonDialogFragment()
        dialog.listener = listener
        val bundle = androidx.activity.k_2.e("STRING", title, "STRING2", message)
        // The bundle returned for the STRING and STRING2 pairs also gets the button text, and
        // STRING4 is stored explicitly as null.
        bundle.putString("STRING3", buttonText)
        bundle.putString("STRING4", null)
        dialog.arguments = bundle
        // The dialog is shown through the fragment's child manager, which ties it to this fragment
        // rather than to the activity.
        ViewUtils.showDialog(dialog, childFragmentManager)
    }

    private fun run7(baseFragment2: BaseFragment2, message: String?) {
        baseFragment2.showMessage(message)
    }

    // Once values are resolved, store the value; until then keep the provider itself.
    private fun run8(setHolder: SetHolder, valueProvider: ValueProvider) {
        synchronized(setHolder) {
            // The null check on values and the add happen under the lock on setHolder. When values
            // is set, the provider's get() is called inside that lock and only its result is kept.
            if (setHolder.values != null) {
                setHolder.values.add(valueProvider.get())
            } else {
                setHolder.providers.add(valueProvider)
            }
        }
    }

    private fun run9(threadPolicyHolder: ThreadPolicyHolder, runnable: Runnable) {
        // The single-argument setThreadPriority changes the calling thread. The priority and any
        // policy set here stay on that thread after runnable returns, and a null policy leaves the
        // current StrictMode policy as it is.
        android.os.Process.setThreadPriority(threadPolicyHolder.threadPriority)
        if (threadPolicyHolder.threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicyHolder.threadPolicy)
        }
        runnable.run()
    }

    // Reports the failure to the reporter's owner, then rethrows it.
    private fun run10(runnable: Runnable, exceptionReporter: ExceptionReporter) {
        // Only Exception is caught, so an Error thrown by runnable passes through without a
        // report. exceptionReporter must be a DefaultReporter, or the cast itself throws.
        try {
            runnable.run()
        } catch (e: Exception) {
            (exceptionReporter as ExceptionReporting.DefaultReporter).getOwner().reportException(e)
            // Rethrowing lets the thread that runs this task still see the original failure after
            // it has been reported.
            throw e
        }
    }

    private fun run11(eventDispatcher: EventDispatcher, event: Event) {
        eventDispatcher.dispatch(event)
    }
}
