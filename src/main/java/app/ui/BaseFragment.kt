/*
 * Base class for screens and dialogs. It injects shared services and owns a DisposeBag that
 * collects every Rx subscription made through observe. It also binds a view model's state, message
 * and toast streams to UI handlers. onCreate must run before observe or bindViewModel, because it
 * creates the bag and computes playServicesReady, which RetryClickListener later reads to choose
 * between refetching remote config and emitting on retrySubject. On resume it renews a disposed
 * bag and, on the home, promotion and VIP screens only, shows a pending push notification once and
 * then clears it.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import app.ui.common.ViewUtils
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import app.callback.CallbackDispatcher
import app.core.AppInfo
import app.core.EventBus
import app.core.FileUtils
import app.core.LocaleManager
import app.core.OneSignalManager
import app.core.ResourceProvider
import app.core.SessionManager
import app.dialog.PromotionFragment
import app.dialog.PushBrowserFragment
import app.dialog.PushPopupFragment
import app.dialog.VipFragment
import app.home.HomeFragment
import app.ui.common.DialogUtils
import app.ui.common.SubjectFactory
import app.ui.common.show
import com.evneren.vbnine.R
import com.evneren.vbnine.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.vbnine.server.remote_config.RemoteConfigHelper
import com.evneren.vbnine.server.response.JsonOneSignalAdditionalData
import com.evneren.vbnine.util.DisposeBag
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.ui.common.addToBag
import org.koin.android.ext.android.inject

abstract class BaseFragment : DialogFragment(), DisposeScope {

    /**
     * The same instance is returned under three names below: getResourceManager, resourceProvider
     * and appSession.
     */
    private val sessionStore by inject<ResourceProvider>()
    val dataStore by inject<OneSignalManager>()
    val preferences by inject<AppInfo>()
    val appSettings by inject<LocaleManager>()
    val localeStore by inject<FileUtils>()

    private val connectivity by inject<EventBus>()
    /**
     * Exposes the privately injected bus, and the first read triggers the injection.
     */
    val eventManager: EventBus get() = connectivity
    /** The event bus, lazily, as the quick-action dispatch publishes on it. */
    val appScreenEventManager: Lazy<EventBus> get() = lazyOf(connectivity)

    val sessionManager by inject<SessionManager>()

    var baseViewModel: LoadingDialogFragment? = null

    /**
     * viewCreatedSubject and initTrigger return this same subject, so all three names emit to one
     * stream.
     */
    val initSubject = SubjectFactory.createSubject<Unit>()
    val retrySubject = SubjectFactory.createSubject<Unit>()

    private val backSubject = SubjectFactory.createSubject<Unit>()

    /**
     * Receives one Unit per pull-to-refresh gesture, wired in bindViewModel.
     */
    private val refreshSubject = SubjectFactory.createSubject<Unit>()

    private val extraSubject = SubjectFactory.createSubject<Unit>()

    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null
    /**
     * Looks the refresh layout up in the current view, so call this after the view exists and
     * after onCreate. If the view is null or lacks the id, swipeRefreshLayout stays null and
     * refresh is simply not wired. Each call subscribes again, so binding twice doubles every
     * handler.
     */
    fun bindViewModel(baseViewModel: BaseViewModel) {
        swipeRefreshLayout =
            view?.findViewById(R.id.lottieSwipeRefreshLayout)

        swipeRefreshLayout?.setOnRefreshListener {
            refreshSubject.onNext(Unit)
        }

        baseViewModel.apply {
            observe(viewState, ObserverDispatcher2(2, this@BaseFragment))
            observe(errorMessage, TitleUpdateAction(2, this@BaseFragment))
            observe(successMessage, TitleUpdateAction(2, this@BaseFragment))
            // errorMessageId carries a string resource id, which is turned into text before
            // showMessage.
            observe(errorMessageId) { showMessage(getString(it)) }
            observe(toastId, CallbackDispatcher(4, this@BaseFragment))
        }
    }

    var rootLayout: RelativeLayout? = null
    var topLayout: LinearLayout? = null
    var middleLayout: LinearLayout? = null
    var bottomLayout: LinearLayout? = null
    var footerLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null
    var reloadButton: MaterialButton? = null

    /**
     * Created in onCreate and replaced in onResume once disposed. Reading it earlier throws, which
     * scopeBag avoids by checking initialization first.
     */
    lateinit var disposeBag: DisposeBag

    // While disabled, the window ignores all touches.
    fun setWindowFlagEnabled(isTouchable: Boolean) {
        // Passing the same value as flag and mask changes only this bit and leaves the window's
        // other flags as they were.
        if (!isTouchable) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * requestFeature has to run before the dialog gets its content, so call this before the dialog
     * shows. With no dialog, as when the fragment is embedded, it does nothing. setCancelable acts
     * on the Dialog itself, so back presses do not cancel it.
     */
    fun setupDialogWindow() {
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
            setCancelable(false)
        }
    }

    /**
     * An error ends the stream without crashing, since the handler only logs and shows it. Do not
     * call this before onCreate, because disposeBag is lateinit.
     */
    fun <T : Any> observe(observable: Observable<T>, consumer: Consumer<in T>) {
        // showMessage is skipped once the fragment is detached because it needs requireContext. A
        // null message is logged but not shown.
        val disposable = observable.subscribe(consumer) {
            val errorMessage = it.message
            Log.e(javaClass.simpleName, errorMessage, it)
            if (isAdded) showMessage(errorMessage)
        }
        // onDestroy disposes the bag, which ends this subscription.
        SubjectFactory.addToBag(disposable, disposeBag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before any subscription, since observe adds to this bag.
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        // True only when Play services are present and current and isReleaseBuild() returns false.
        // For example, on a release build it is false whatever the device has.
        playServicesReady = apiAvailability.isGooglePlayServicesAvailable(
            requireContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
        ) == ConnectionResult.SUCCESS && !preferences.isReleaseBuild()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every subscription added through observe during this instance.
        disposeBag.dispose()
    }

    /**
     * Final so that subclasses cannot skip restoring touch. Otherwise a screen that called
     * setWindowFlagEnabled(false) would leave the activity window untouchable after its view is
     * gone.
     */
    final override fun onDestroyView() {
        setWindowFlagEnabled(true)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A bag found disposed while the fragment is alive is replaced, so later observe calls add
        // to a live bag.
        if (disposeBag.isDisposed())
            disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)

        // A pending push notification is shown only on these screens.
        if (javaClass.simpleName == HomeFragment::class.java.simpleName || javaClass.simpleName == PromotionFragment::class.java.simpleName || javaClass.simpleName == VipFragment::class.java.simpleName
        ) {
            dataStore.apply {
                // With no pending notification fromJson yields null and the elvis returns from
                // onResume, skipping the rest. Malformed text throws out of onResume.
                val arguments: JsonOneSignalAdditionalData =
                    Gson().fromJson(notificationDetails, JsonOneSignalAdditionalData::class.java)
                        ?: return

                // isOpenBrowser must be exactly true. A null or false value leads to the popup,
                // which receives the whole parsed object.
                if (arguments.isOpenBrowser == true) PushBrowserFragment().apply {
                    this.arguments = Bundle().apply {
                        putString("STRING", arguments.title)
                        putString("STRING2", arguments.browserLink)
                    }
                }.show(parentFragmentManager) else PushPopupFragment().apply {
                    this.arguments = Bundle().apply {
                        putSerializable("OBJECT", arguments)
                    }
                }.show(parentFragmentManager)

                // Clearing the stored details makes the notification show only once, because the
                // next resume parses nothing and returns early.
                notificationDetails = ""
                // attempts is nullable, and a null value stays null rather than becoming 1.
                attempts = attempts?.plus(1)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        DialogUtils.setDialogWidthPercent(this, 85)
    }

    /**
     * Written once in onCreate and false until then, so a retry before onCreate takes the
     * retrySubject path.
     */
    var playServicesReady = false
    private val apiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()

    /**
     * Both flags travel into RemoteConfigCallback together with this fragment.
     */
    fun fetchRemoteConfig(
        isRefresh: Boolean = false,
        isOld: Boolean = false,
    ) {
        RemoteConfigHelper.setupFirebaseAppConfig(
            RemoteConfigCallback(
                isRefresh, this, isOld
            )
        )
    }

    // Members the screens and dispatchers call.
    override fun scopeBag(): DisposeBag? = if (::disposeBag.isInitialized) disposeBag else null
    /**
     * Null or empty text shows nothing. requireContext throws if the fragment is detached.
     */
    fun showMessage(message: String?) { if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
    fun getResourceManager(): ResourceProvider = sessionStore
    fun resourceProvider(): ResourceProvider = sessionStore
    /**
     * Uses the child fragment manager, so the shown dialog belongs to this fragment rather than to
     * its activity.
     */
    fun showDialog(dialog: DialogFragment) = ViewUtils.showDialog(dialog, childFragmentManager)

    /** Listener of a plain alert: closing it needs no further action. */
    class AlertDialogListener : app.ui.common.AnalyticsListener

    companion object {
        const val NO_FLAGS = 0
    }
    /**
     * JvmName gives this method a distinct JVM name, because getDisposeBag would clash with the
     * getter generated for the public disposeBag property.
     */
    @JvmName("disposeBagOfScreen")
    fun getDisposeBag(): DisposeBag = disposeBag

    // Added for the sign-in screens
    // Dialog callbacks the dialogs pass to observe
    fun alert(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    /**
     * Both ignore their Unit argument so they fit the Consumer<Unit> that observe expects.
     */
    fun backFragment(unit: Unit) = dismiss()
    fun dismissDialog(unit: Unit) = dismiss()
    // View-state handlers ObserverDispatcher2 calls, drawn by the state runnables.
    fun setLoadingState() = LoadingStateRunnable(this, 0).run()
    /**
     * The retry and empty states share RetryStateRunnable, told apart by 0 and 1.
     */
    fun setRetryState() = RetryStateRunnable(this, 0).run()
    fun setEmptyState() = RetryStateRunnable(this, 1).run()
    /** Shows the text of a string resource id, as ObserverDispatcher does for a view model's toast id. */
    fun showToastMessage(id: Int) = showMessage(getString(id))
    val resourceProvider: ResourceProvider get() = sessionStore
    // Names the wallet dialogs use for the members above
    val appSession: ResourceProvider get() = sessionStore
    val viewCreatedSubject get() = initSubject
    val initTrigger get() = initSubject
    fun initViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)
    /** Whether a retry fetches the remote config again (RetryClickHandler). */
    val reloadOnRetry: Boolean get() = playServicesReady
    /**
     * isOld is always false through this overload.
     */
    fun fetchRemoteConfig(isRetry: Boolean) = fetchRemoteConfig(isRefresh = isRetry, isOld = false)
}
