/*
 * j_2 is a Runnable that carries an int kind and an untyped target, and run() picks one of
 * nineteen handlers by kind. Each handler casts target to the type it needs, so a wrong pairing
 * fails with ClassCastException. The handlers cover several jobs: running a stored callback once,
 * recreating an activity with a reflective fallback, loading emoji font metadata, and switching a
 * fragment's status layouts. Others show a dialog, hand work to executors or listeners, or resync
 * a dots indicator with its pager.
 */
package androidx.activity

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.z0_2
import androidx.fragment.app.Fragment
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFj1vSDK
import com.evneren.vbnine.R
import com.google.android.material.button.MaterialButton
import app.callback.ActivityRecreator
import compat.PostRecreateRunnable
import compat.PreRecreateRunnable
import dispatch.DispatchRunnable
import graphics.TypefaceCompat
import graphics.TypefaceCompatUtil
import indicator.DotsIndicator
import indicator.ViewSizes
import scheduling.Scheduler
import screen.ContentFragment
import tasks.TaskQueue
import tasks.TaskRunner
import trace.TraceCompat
import app.ui.BaseBottomSheetFragment
import ui.BaseFragment
import ui.BaseRetryFragment
import app.ui.CommonDialogFragment
import ui.RetryClickListener
import app.ui.common.ViewUtils
import widget.DelayedViewEvent

// Runs one of several small tasks on [target]; [kind] selects which.
class j_2(val kind: Int, val target: Any?) : Runnable {
    /**
     * Any kind outside 0..17, including negative values, falls through to refreshIndicator.
     */
    override fun run() {
        when (kind) {
            0 -> runPendingCallback()
            1 -> runWidgetUpdate()
            2 -> recreateActivity()
            3 -> loadEmojiMetadata()
            4 -> failCast()
            5 -> failTaskRunner()
            6 -> failTaskQueue()
            7 -> runSystemAlarmTask()
            8 -> runAFb1rSDK()
            9 -> runAFd1bSDK()
            10 -> runAFj1vSDK()
            11 -> hideBottomSheetStates()
            12 -> showEmptyState()
            13 -> showFailState()
            14 -> showUnexpectedErrorDialog()
            15 -> scheduleDispatch()
            16 -> deliverViewEvent()
            17 -> runTimePickerUpdate()
            else -> refreshIndicator()
        }
    }

    /**
     * The stored runnable runs at most once per call and is cleared only after it returns, so if
     * it throws, the field stays set.
     */
    private fun runPendingCallback() {
        val executor = target as ComponentActivity.f_2
        val runnable = executor.e
        if (runnable != null) {
            runnable.run()
            executor.e = null
        }
    }

    private fun runWidgetUpdate() {
        (target as z0_2).c(false)
    }

    private fun recreateActivity() {
        val activity = target as Activity
        // Finishing activities are left alone. On API 28+ the platform recreate() is used
        // directly, and below that the legacy path is tried first.
        if (!activity.isFinishing) {
            val sdk = Build.VERSION.SDK_INT
            val recreated = if (sdk >= 28) {
                activity.recreate()
                true
            } else {
                recreateLegacy(activity, sdk)
            }
            // Falls back to the plain recreate() whenever the legacy path reports that it could
            // not act.
            if (!recreated) {
                activity.recreate()
            }
        }
    }

    // Returns false when the activity could not be recreated this way, so the caller falls back to recreate().
    private fun recreateLegacy(activity: Activity, sdk: Int): Boolean {
        // On API 26 and 27 the reflective relaunch handle is mandatory; on other levels
        // activity.recreate() runs inside the callback bracket instead.
        val isApi26Or27 = sdk == 26 || sdk == 27
        val relaunchMethod = ActivityRecreator.requestRelaunchActivity
        if (isApi26Or27 && relaunchMethod == null) {
            return false
        }
        if (ActivityRecreator.performStopActivity2Params == null && ActivityRecreator.performStopActivity3Params == null) {
            return false
        }
        try {
            // The token and activity-thread fields are read reflectively, and a null for either
            // aborts with false before any callbacks are registered.
            val token = ActivityRecreator.tokenField.get(activity) ?: return false
            val activityThread = ActivityRecreator.mainThreadField.get(activity) ?: return false
            val application = activity.application
            val callbacks = ActivityRecreator.LifecycleCheckCallbacks(activity)
            // The callbacks are registered and PreRecreateRunnable is posted before the relaunch.
            // The finally block posts PostRecreateRunnable even if the relaunch throws.
            application.registerActivityLifecycleCallbacks(callbacks)
            val mainHandler = ActivityRecreator.mainHandler
            mainHandler.post(PreRecreateRunnable(callbacks, token))
            try {
                if (isApi26Or27) {
                    relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                } else {
                    activity.recreate()
                }
            } finally {
                mainHandler.post(PostRecreateRunnable(application, callbacks))
            }
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    private fun loadEmojiMetadata() {
        val loader = target as androidx.emoji2.text.m_2.b_2
        // The null check on h is made under the loader.d lock. With no callback, nothing is
        // fetched and b() is not called.
        synchronized(loader.d) {
            if (loader.h == null) {
                return
            }
        }
        try {
            val fontInfo = loader.d()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.d) {}
            }
            // A non-zero code such as 1 throws "fetchFonts result is not OK. (1)". The catch below
            // passes it to h.a and still calls b().
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val repo = try {
                // The trace sections nest: the outer one wraps typeface and buffer creation, the
                // inner one wraps repo construction. Each endSection sits in a finally, so they
                // stay balanced when creation throws.
                TraceCompat.Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceCompat.impl.createFromFontInfo(loader.a, arrayOf(fontInfo), 0)
                val buffer = TypefaceCompatUtil.mmap(loader.a, fontInfo.uri)
                // A missing typeface or an unmappable font file is treated as a failure and sent
                // to the error callback.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    TraceCompat.Impl.beginSection("EmojiCompat.MetadataRepo.create")
                    androidx.emoji2.text.o_2(typeface, androidx.emoji2.text.n_2.a(buffer))
                } finally {
                    TraceCompat.Impl.endSection()
                }
            } finally {
                TraceCompat.Impl.endSection()
            }
            // h is read again under the lock, so a callback cleared in the meantime simply
            // receives nothing. b() then runs on both the success and the failure path.
            synchronized(loader.d) {
                loader.h?.b(repo)
            }
            loader.b()
        } catch (e: Throwable) {
            synchronized(loader.d) {
                loader.h?.a(e)
            }
            loader.b()
        }
    }

    private fun failCast() {
        l_2.t(target)
        throw NullPointerException()
    }

    private fun failTaskRunner() {
        target as TaskRunner
        throw NullPointerException()
    }

    private fun failTaskQueue() {
        target as TaskQueue
        throw NullPointerException()
    }

    private fun runSystemAlarmTask() {
        androidx.work.impl.background.systemalarm.c_2.c(target as androidx.work.impl.background.systemalarm.c_2)
    }

    private fun runAFb1rSDK() {
        AFb1rSDK.a(target as AFb1rSDK)
    }

    private fun runAFd1bSDK() {
        AFd1bSDK.c(target as AFd1bSDK)
    }

    private fun runAFj1vSDK() {
        AFj1vSDK.a(target as AFj1vSDK)
    }

    /**
     * The five layouts are looked up again on each call. If the fragment has no view, all of them
     * become null and the safe-call visibility writes are skipped.
     */
    private fun hideBottomSheetStates() {
        val fragment = target as BaseBottomSheetFragment
        fragment.connectionRootLayout = fragment.view?.findViewById<RelativeLayout>(R.id.connectionRootLayout)
        fragment.loadingLayout = fragment.view?.findViewById<LinearLayout>(R.id.loadingLayout)
        fragment.emptyLayout = fragment.view?.findViewById<LinearLayout>(R.id.emptyLayout)
        fragment.failLayout = fragment.view?.findViewById<LinearLayout>(R.id.failLayout)
        fragment.noInternetLayout = fragment.view?.findViewById<LinearLayout>(R.id.noInternetLayout)
        val dialog = fragment.loadingDialog
        // The loading dialog is closed with b(false, false) and the reference cleared, so a later
        // call finds null and skips it.
        if (dialog != null) {
            dialog.b(false, false)
            fragment.loadingDialog = null
        }
        fragment.connectionRootLayout?.visibility = View.GONE
        fragment.loadingLayout?.visibility = View.GONE
        fragment.emptyLayout?.visibility = View.GONE
        fragment.failLayout?.visibility = View.GONE
        fragment.noInternetLayout?.visibility = View.GONE
        // Branches 11 to 13 differ only in visibility: 11 hides everything, 12 shows the root plus
        // the empty layout, and 13 shows the root plus the fail layout.
        fragment.setLayoutsReady(true)
    }

    private fun showEmptyState() {
        val fragment = target as BaseFragment
        fragment.connectionRootLayout = fragment.view?.findViewById<RelativeLayout>(R.id.connectionRootLayout)
        fragment.loadingLayout = fragment.view?.findViewById<LinearLayout>(R.id.loadingLayout)
        fragment.emptyLayout = fragment.view?.findViewById<LinearLayout>(R.id.emptyLayout)
        fragment.failLayout = fragment.view?.findViewById<LinearLayout>(R.id.failLayout)
        fragment.noInternetLayout = fragment.view?.findViewById<LinearLayout>(R.id.noInternetLayout)
        val dialog = fragment.loadingDialog
        if (dialog != null) {
            dialog.b(false, false)
            fragment.loadingDialog = null
        }
        fragment.connectionRootLayout?.visibility = View.VISIBLE
        fragment.loadingLayout?.visibility = View.GONE
        fragment.emptyLayout?.visibility = View.VISIBLE
        fragment.failLayout?.visibility = View.GONE
        fragment.noInternetLayout?.visibility = View.GONE
        fragment.setLayoutsReady(true)
    }

    private fun showFailState() {
        val fragment = target as BaseRetryFragment
        fragment.connectionRootLayout = fragment.view?.findViewById<RelativeLayout>(R.id.connectionRootLayout)
        fragment.loadingLayout = fragment.view?.findViewById<LinearLayout>(R.id.loadingLayout)
        fragment.emptyLayout = fragment.view?.findViewById<LinearLayout>(R.id.emptyLayout)
        fragment.failLayout = fragment.view?.findViewById<LinearLayout>(R.id.failLayout)
        fragment.noInternetLayout = fragment.view?.findViewById<LinearLayout>(R.id.noInternetLayout)
        // The retry button is looked up only in this fail-state variant.
        fragment.retryButton = fragment.view?.findViewById<MaterialButton>(R.id.retryButton)
        val dialog = fragment.loadingDialog
        if (dialog != null) {
            dialog.b(false, false)
            fragment.loadingDialog = null
        }
        fragment.connectionRootLayout?.visibility = View.VISIBLE
        fragment.loadingLayout?.visibility = View.GONE
        fragment.emptyLayout?.visibility = View.GONE
        fragment.failLayout?.visibility = View.VISIBLE
        fragment.noInternetLayout?.visibility = View.GONE
        val retryButton = fragment.retryButton
        if (retryButton != null) {
            // The listener is attached again on every call, scoped by the fragment's clickScope().
            ViewUtils.setOnClick(retryButton, fragment.clickScope(), RetryClickListener(fragment))
        }
        fragment.setLayoutsReady(true)
    }

    private fun showUnexpectedErrorDialog() {
        val fragment: Fragment = target as ContentFragment
        val childFragmentManager = fragment.childFragmentManager
        val title = fragment.getString(R.string.alert)
        val message = fragment.getString(R.string.unexpected_error)
        val positiveText = fragment.getString(R.string.okay)
        // The dialog gets title, message and positive text under STRING, STRING2 and STRING3, with
        // STRING4 explicitly null and no listener. It is shown through the child fragment manager,
        // so it belongs to this fragment.
        val dialog = CommonDialogFragment()
        dialog.listener = null
        val bundle = bundleOf("STRING", title, "STRING2", message)
        bundle.putString("STRING3", positiveText)
        bundle.putString("STRING4", null)
        dialog.arguments = bundle
        ViewUtils.showDialog(dialog, childFragmentManager)
    }

    private fun scheduleDispatch() {
        val scheduler = target as Scheduler
        // Scheduling does not run the work here: a DispatchRunnable of kind 9 is handed to the
        // scheduler's own executor.
        scheduler.executor.execute(DispatchRunnable(9, scheduler))
    }

    private fun deliverViewEvent() {
        val event = target as DelayedViewEvent
        val listener = event.listener
        // Without a listener the event is dropped. Otherwise the item and view are passed along
        // with the flag true.
        if (listener != null) {
            val view = event.view
            listener.onEvent(event.item, view, true)
        }
    }

    private fun runTimePickerUpdate() {
        (target as com.google.android.material.timepicker.c_2).k()
    }

    private fun refreshIndicator() {
        val indicator = target as DotsIndicator
        val dots = indicator.dots
        val size = dots.size
        // Brings the dot count in line with the pager count. With 3 dots and 5 pages, addDot runs
        // for i = 0 and 1; with 6 dots and 4 pages, removeDot runs twice. A null pager throws
        // NullPointerException.
        if (size < indicator.pager!!.count) {
            val missing = indicator.pager!!.count - dots.size
            for (i in 0 until missing) {
                // addDot receives the loop index, counting from 0, not the dot's final position.
                indicator.addDot(i)
            }
        } else if (dots.size > indicator.pager!!.count) {
            val extra = dots.size - indicator.pager!!.count
            for (i in 0 until extra) {
                indicator.removeDot()
            }
        }
        indicator.refreshDots()
        for (view in indicator.dots) {
            // dotsSize is truncated to Int, so 12.7f sets each dot's width to 12.
            ViewSizes.setWidth(view, indicator.dotsSize.toInt())
        }
        // The old page listener is removed before a new one is added, so only one stays attached.
        // Calling onPageScrolled at the current item with offset 0 redraws the dots for the
        // present page at once.
        if (indicator.pager!!.isNotEmpty()) {
            indicator.pager!!.removeOnPageChangeListener()
            val listener = indicator.buildPageListener()
            indicator.pager!!.addOnPageChangeListener(listener)
            listener.onPageScrolled(indicator.pager!!.currentItem(), 0.0f)
        }
    }
}
