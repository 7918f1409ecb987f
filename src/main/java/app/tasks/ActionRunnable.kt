/*
 * Runs one deferred action on an untyped receiver, with an integer code choosing the action, so a
 * single Runnable class can be posted from many unrelated call sites. Each branch casts the
 * receiver to the type it expects, so the code and receiver must be paired correctly or the cast
 * throws ClassCastException. Codes 8 and 9 read and change fragment views, so they must run on the
 * main thread like any other Android view access.
 */
package app.tasks

import android.content.Context
import android.view.View
import app.executors.TaskExecutor
import app.scheduling.PendingTask
import app.sync.SyncTask
import app.tasks2.RetryTask
import app.tasks2.ScheduledTask
import app.ui.BaseBottomSheetFragment
import app.ui.BaseFragment2
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFg1cSDK
import com.appsflyer.internal.AFj1vSDK
import com.evneren.vbnine.R
import com.google.firebase.messaging.FirebaseMessaging

// Runs one of several deferred actions on [receiver]; [what] selects the action.
class ActionRunnable(val what: Int, val receiver: Any?) : Runnable {

    override fun run() {
        // There is no branch for code 10. Code 10, and any code below 0 or above 15, reaches the
        // else branch and needs a PendingTask receiver.
        when (what) {
            0 -> {
                androidx.profileinstaller.c_2.b(receiver as Context, TaskExecutor(1), androidx.profileinstaller.c_2.a, false)
            }
            1 -> {
                androidx.activity.l_2.t(receiver)
                throw NullPointerException()
            }
            2 -> {
                receiver as RetryTask
                throw NullPointerException()
            }
            3 -> {
                receiver as ScheduledTask
                throw NullPointerException()
            }
            4 -> {
                androidx.work.impl.background.systemalarm.c_2.c(receiver as androidx.work.impl.background.systemalarm.c_2)
            }
            5 -> {
                AFLogger.b(receiver as Array<AFg1cSDK>)
            }
            6 -> {
                val sdk = receiver as AFd1bSDK
                AFd1bSDK.c(sdk)
            }
            7 -> {
                AFj1vSDK.a(receiver as AFj1vSDK)
            }
            8 -> {
                val fragment = receiver as BaseBottomSheetFragment
                val defaultFlag = BaseBottomSheetFragment.DEFAULT_FLAG

                // The five layouts are looked up again from the fragment's view each time this
                // runs. If view is null, every field becomes null and the visibility writes below
                // are skipped by the safe calls.
                fragment.headerLayout = fragment.view?.findViewById(R.id.connectionRootLayout)
                fragment.topLayout = fragment.view?.findViewById(R.id.loadingLayout)
                fragment.middleLayout = fragment.view?.findViewById(R.id.emptyLayout)
                fragment.contentLayout = fragment.view?.findViewById(R.id.failLayout)
                fragment.bottomLayout = fragment.view?.findViewById(R.id.noInternetLayout)

                // A helper that is present is passed b(false, false) and then cleared. A second
                // run finds null, so this step does nothing then.
                fragment.dialogHelper?.b(false, false)
                fragment.dialogHelper = null

                // The end state has headerLayout and middleLayout visible and the other three
                // hidden. setSecureFlag(true) is applied after the visibility changes.
                fragment.headerLayout?.visibility = View.VISIBLE
                fragment.topLayout?.visibility = View.GONE
                fragment.middleLayout?.visibility = View.VISIBLE
                fragment.contentLayout?.visibility = View.GONE
                fragment.bottomLayout?.visibility = View.GONE
                fragment.setSecureFlag(true)
            }
            9 -> {
                val fragment = receiver as BaseFragment2
                val code = BaseFragment2.CODE
                // This branch uses the same five view ids as code 8 but stores them in
                // BaseFragment2's own fields.
                fragment.connectionLayout = fragment.view?.findViewById(R.id.connectionRootLayout)
                fragment.loadingLayout = fragment.view?.findViewById(R.id.loadingLayout)
                fragment.emptyLayout = fragment.view?.findViewById(R.id.emptyLayout)
                fragment.failLayout = fragment.view?.findViewById(R.id.failLayout)
                fragment.noInternetLayout = fragment.view?.findViewById(R.id.noInternetLayout)

                fragment.overlayFragment?.b(false, false)
                fragment.overlayFragment = null

                // Unlike code 8, every state layout is hidden here. The branch then sets
                // keep-screen-on.
                fragment.connectionLayout?.visibility = View.GONE
                fragment.loadingLayout?.visibility = View.GONE
                fragment.emptyLayout?.visibility = View.GONE
                fragment.failLayout?.visibility = View.GONE
                fragment.noInternetLayout?.visibility = View.GONE
                fragment.setKeepScreenOn(true)
            }
            11 -> {
                (receiver as com.google.android.material.textfield.f_2).t(true)
            }
            12 -> {
                val dropdownDelegate = receiver as com.google.android.material.textfield.l_2
                // The popup state is read once and used both for t and for m, so the two cannot
                // disagree even if the popup changes right after.
                val isPopUpVisible = dropdownDelegate.h.isPopupShowing
                dropdownDelegate.t(isPopUpVisible)
                dropdownDelegate.m = isPopUpVisible
            }
            13 -> {
                val syncTask = receiver as SyncTask
                val lock = SyncTask.LOCK
                syncTask.perform(false)
            }
            14 -> {
                val messaging = receiver as FirebaseMessaging
                val store = FirebaseMessaging.l
                val autoInit = messaging.f
                val enabled: Boolean
                // Holding the lock keeps a() and the read of c together. A non-null c decides the
                // outcome, and only a null c falls back to messaging.a.h(). For example, c = false
                // gives enabled false, so f() is skipped even if h() would return true.
                synchronized(autoInit) {
                    autoInit.a()
                    val autoInitEnabled = autoInit.c
                    enabled = if (autoInitEnabled != null) autoInitEnabled else messaging.a.h()
                }
                // f() is called after the lock is released, so the lock covers only the decision.
                if (enabled) {
                    messaging.f()
                }
            }
            15 -> {
                com.onesignal.core.internal.application.impl.a_2.a(receiver as com.onesignal.common.threading.b_2)
            }
            else -> {
                PendingTask.execute(receiver as PendingTask)
            }
        }
    }
}
