/*
 * Runs one of several unrelated actions on a target object, picked by the integer kind given at
 * construction, and casts the target to the type that action needs. Depending on the kind, it
 * refreshes a menu or screen, resets a task queue's flags under two nested locks, starts
 * constrained work and arms a delay timer, switches an activity, bottom sheet or fragment to a
 * connection-state layout, writes a marked snapshot to a sink, or syncs a proxy retention
 * preference over IPC. The caller must pair each kind with a target of the matching type, or the
 * cast throws ClassCastException. The run thread is whatever thread posts or calls this runnable.
 */
package androidx.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.z0_2
import androidx.work.impl.background.systemalarm.c_2
import app.tasks2.TaskHolder
import app.tasks2.TaskQueue
import app.ui.BaseActivity
import app.ui.BaseBottomSheetFragment
import app.ui.BaseFragment2
import app.ui.ClickHandler
import app.ui.ReloadClickHandler
import app.ui.ToggleClickListenerAlt
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.x_2
import com.google.firebase.messaging.y_2
import concurrency.SimpleExecutor
import ipc.IpcClient
import ipc.IpcRequest
import logging.WorkLogger
import scheduling.DelayTimer
import screens.Screen
import tasks.TaskResults
import tracking.Tracker
import java.io.IOException
import java.util.Arrays
import java.util.Collections

/**
 * Holds no state beyond the immutable kind and target, so one instance can be run repeatedly and
 * repeats the same action each time.
 */
class DispatchRunnable(
    private val kind: Int,
    private val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The cast smart-casts target for the call below; a target of another type throws
                // ClassCastException here, and every branch follows this pattern.
                target as ComponentActivity
                target.invalidateMenu()
            }

            1 -> {
                target as z0_2
                target.a()
            }

            2 -> {
                target as androidx.emoji2.text.m_2.b_2
                target.c()
            }

            3 -> {
                target as TaskQueue
                // The queue lock is taken before the state lock; other code taking both must use
                // the same order. Readers holding the queue lock then see pending false only after
                // the flags are cleared and done is set.
                synchronized(target.lock) {
                    target.pending = false
                    val state = target.state
                    synchronized(state) {
                        // Every element of flags becomes false; an empty array is left as it is.
                        Arrays.fill(state.flags, false)
                        state.done = true
                    }
                }
            }

            4 -> {
                target as TaskHolder
                throw NullPointerException()
            }

            5 -> {
                target as c_2
                // S moves from 0 to 1 before anything else, so a second run for the same target
                // logs "Already started work" and does nothing more.
                if (target.S == 0) {
                    target.S = 1
                    WorkLogger.get()
                        .log(c_2.Y, "onAllConstraintsMet for ${target.i}")
                    // The boolean from this call chooses between arming the timeout below and
                    // calling e on the target.
                    if (target.v.v.g(target.X, null)) {
                        val timer = target.v.i
                        val workId = target.i
                        synchronized(timer.lock) {
                            WorkLogger.get()
                                .log(DelayTimer.TAG, "Starting timer for $workId")
                            // Cancel runs before the new runnable is stored, and put replaces any
                            // earlier map value for the same work id, so the maps hold the newest
                            // runnable and listener for that id.
                            timer.cancel(workId)
                            val timeoutRunnable = DelayTimer.TimeoutRunnable(timer, workId)
                            timer.timerMap.put(workId, timeoutRunnable)
                            timer.listenerMap.put(workId, target)
                            // postDelayed takes milliseconds, so 600000 is a ten-minute timeout;
                            // the same runnable is also kept in timerMap under the work id.
                            timer.scheduler.handler.postDelayed(timeoutRunnable, 600000L)
                        }
                    } else {
                        target.e()
                    }
                } else {
                    WorkLogger.get()
                        .log(c_2.Y, "Already started work for ${target.i}")
                }
            }

            6 -> {
                target as BaseActivity
                // findViewById returns null when the layout has no view with that id, which is why
                // every later use of these fields goes through safe calls.
                val rootLayout =
                    target.findViewById<RelativeLayout>(R.id.connectionRootLayout)
                target.regionLayout = rootLayout
                target.firstLinearLayout = target.findViewById<LinearLayout>(R.id.loadingLayout)
                target.secondLinearLayout = target.findViewById<LinearLayout>(R.id.emptyLayout)
                target.thirdLinearLayout = target.findViewById<LinearLayout>(R.id.failLayout)
                target.fourthLinearLayout =
                    target.findViewById<LinearLayout>(R.id.noInternetLayout)
                target.primaryButton = target.findViewById<MaterialButton>(R.id.retryButton)
                val helper = target.activityHelper

                // Dismiss the helper dialog only while it is shown
                if (helper != null && helper.isVisible) {
                    target.activityHelper?.b(
                        false,
                        false
                    )
                    target.activityHelper = null
                }
                // The activity ends with the root and fail layouts visible and the loading, empty
                // and no-internet layouts gone.
                target.regionLayout?.visibility = View.VISIBLE
                target.firstLinearLayout?.visibility = View.GONE
                target.secondLinearLayout?.visibility = View.GONE
                target.thirdLinearLayout?.visibility = View.VISIBLE
                target.fourthLinearLayout?.visibility = View.GONE
                // The click handler is bound only when the retry button was found; the target's
                // disposeBag is passed along with it.
                target.primaryButton?.let {
                    val disposeBag =
                        target.disposeBag
                    ViewUtils.bindClick(
                        it,
                        disposeBag,
                        ClickHandler(target)
                    )
                }
                target.setSecureScreen(true)
            }

            7 -> {
                target as BaseBottomSheetFragment
                // target.view is read again for each lookup; when it is null, every field below is
                // set to null and the visibility changes are skipped.
                val rootView = target.view
                val rootLayout =
                    (rootView?.findViewById<RelativeLayout>(R.id.connectionRootLayout))
                target.headerLayout = rootLayout
                val loadingView = target.view
                val loadingLayout =
                    (loadingView?.findViewById<LinearLayout>(R.id.loadingLayout))
                target.topLayout = loadingLayout
                val emptyView = target.view
                val emptyLayout =
                    (emptyView?.findViewById<LinearLayout>(R.id.emptyLayout))
                target.middleLayout = emptyLayout
                val failView =
                    target.view
                val failLayout =
                    (failView?.findViewById<LinearLayout>(R.id.failLayout))
                target.contentLayout = failLayout
                val noInternetView =
                    target.view
                val noInternetLayout =
                    (noInternetView?.findViewById<LinearLayout>(R.id.noInternetLayout))
                target.bottomLayout = noInternetLayout
                val retryView =
                    target.view
                val retryButton =
                    (retryView?.findViewById<MaterialButton>(R.id.noInternetRetryButton))
                target.secondaryButton = retryButton

                // Unlike the activity branch, the helper is dismissed whenever it is non-null,
                // whether or not it is visible.
                if (target.dialogHelper != null) {
                    target.dialogHelper?.b(
                        false,
                        false
                    )
                    target.dialogHelper = null
                }
                target.headerLayout?.visibility = View.VISIBLE
                target.topLayout?.visibility = View.GONE
                target.middleLayout?.visibility = View.GONE
                target.contentLayout?.visibility = View.GONE
                // The bottom sheet ends with the header and no-internet layouts visible, and its
                // retry button is the no-internet one, not the fail layout's.
                target.bottomLayout?.visibility = View.VISIBLE
                target.secondaryButton?.let {
                    val disposeBag =
                        target.disposeBag
                    ViewUtils.bindClick(
                        it,
                        disposeBag,
                        ReloadClickHandler(target)
                    )
                }
                target.setSecureFlag(true)
            }

            8 -> {
                target as BaseFragment2
                val rootLayout =
                    target.view?.findViewById<RelativeLayout>(R.id.connectionRootLayout)
                target.connectionLayout = rootLayout
                target.loadingLayout =
                    target.view?.findViewById<LinearLayout>(R.id.loadingLayout)
                target.emptyLayout =
                    target.view?.findViewById<LinearLayout>(R.id.emptyLayout)
                target.failLayout = target.view?.findViewById<LinearLayout>(R.id.failLayout)
                target.noInternetLayout =
                    target.view?.findViewById<LinearLayout>(R.id.noInternetLayout)
                target.secondaryButton =
                    target.view?.findViewById<MaterialButton>(R.id.noInternetRetryButton)

                // Same dismissal rule as the bottom sheet: any non-null overlay is dismissed and
                // dropped.
                if (target.overlayFragment != null) {
                    target.overlayFragment?.b(
                        false,
                        false
                    )
                    target.overlayFragment = null
                }
                target.connectionLayout?.visibility = View.VISIBLE
                target.loadingLayout?.visibility = View.GONE
                target.emptyLayout?.visibility = View.GONE
                target.failLayout?.visibility = View.GONE
                // Like the bottom sheet, the fragment shows the no-internet layout rather than the
                // fail layout.
                target.noInternetLayout?.visibility = View.VISIBLE
                target.secondaryButton?.let {
                    val disposeBag =
                        target.disposeBag
                    ViewUtils.bindClick(
                        it,
                        disposeBag,
                        ToggleClickListenerAlt(target)
                    )
                }
                target.setKeepScreenOn(true)
            }

            // No branch handles kind 9, so that value goes to the else branch.
            10 -> {
                target as Tracker.Flusher
                // pendingRef is cleared before the snapshot is read.
                target.pendingRef.set(null)
                // Take a copy of the marked snapshot and clear the mark under the lock
                val snapshot =
                    synchronized(target) {
                        // Only a marked reference is flushed. Its values are copied into a new
                        // HashMap under the snapshot's own lock and wrapped read-only, then the
                        // mark is cleared while the same reference is kept. For example, values
                        // {a=1} marked gives a persisted copy {a=1}, and an immediate second run
                        // finds no mark, yields null and persists nothing.
                        if (target.snapshotRef.isMarked) {
                            val profileSnapshot = target.snapshotRef.reference
                            synchronized(profileSnapshot) {
                                Collections.unmodifiableMap(
                                    HashMap(profileSnapshot.values)
                                )
                            }.also {
                                target.snapshotRef.set(target.snapshotRef.reference, false)
                            }
                        } else null
                    }
                snapshot?.also {
                    // persist runs after the synchronized block, so the lock on target is not held
                    // during the sink call.
                    target.outer.sink.persist(
                        target.outer.tag,
                        it,
                        target.key
                    )
                }
            }

            11 -> {
                target as FirebaseMessaging
                val context = target.c
                w_2.a(context)
                val proxyRetention = target.e()

                // The preference sync runs only on API 29 and above; the final e check at the end
                // runs on every version.
                if (Build.VERSION.SDK_INT >= 29) {
                    val preferences =
                        y_2.a(context)
                    // The request is skipped only when the stored key exists and equals the
                    // current value; for example, stored true and current true skips, while a
                    // missing key or stored false against true sends.
                    if (!(preferences.contains("proxy_retention") &&
                                preferences.getBoolean(
                                    "proxy_retention",
                                    false
                                ) == proxyRetention)
                    ) {
                        val rpc =
                            target.d.c
                        val task =
                            if (rpc.metadata.getVersionCode() >= 241100000) {
                                val bundle = Bundle()
                                bundle.putBoolean(
                                    "proxy_retention",
                                    proxyRetention
                                )
                                val ipcClient =
                                    IpcClient.getInstance(rpc.context)
                                val requestId =
                                    synchronized(ipcClient) {
                                        // The id is read and incremented under the client's lock,
                                        // so concurrent callers get distinct request ids.
                                        ipcClient.nextRequestId++
                                    }
                                ipcClient.send(
                                    IpcRequest(
                                        requestId,
                                        4,
                                        bundle
                                    )
                                )
                            } else {
                                TaskResults.forException(IOException("SERVICE_NOT_AVAILABLE"))
                            }
                        // The listener receives the context and the retention value used for the
                        // request, and it runs on the SimpleExecutor whichever way the task was
                        // produced.
                        task.addListener(
                            SimpleExecutor(7),
                            x_2(
                                context,
                                proxyRetention
                            )
                        )
                    }
                }
                // e is called again here, and its result is not taken from proxyRetention, so this
                // check uses a fresh value.
                if (target.e()) {
                    target.d()
                }
            }

            else -> {
                // Every kind other than 0 to 8, 10 and 11, including 9 and negative values, lands
                // here and must come with a Screen target.
                target as Screen
                target.refresh()
            }
        }
    }
}
