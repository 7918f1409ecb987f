/*
 * Base fragment that connects screens to view models and to the activity window. onCreate creates
 * the DisposeBag that every observe subscription joins. onResume replaces the bag if it has been
 * disposed, and onDestroy disposes it, so observe and bindViewModel work only after onCreate.
 * View-state handlers and ViewStateTask share overlayFragment and the layout fields, and they
 * block or restore window touches. On resume, three screens turn a stored push notification into a
 * dialog.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.os.Looper
import android.text.TextUtils
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.callback.CallbackDispatcher
import app.core.AppInfo
import app.core.ConnectivityChecker
import app.core.EventBus
import app.core.OneSignalManager
import app.core.ResourceProvider
import app.core.SessionManager
import app.dialog.PromotionFragment
import app.dialog.PushBrowserFragment
import app.dialog.PushPopupFragment
import app.dialog.VipFragment
import app.home.HomeFragment
import app.ui.common.AnalyticsListener
import app.ui.common.SubjectFactory
import app.ui.common.ViewUtils
import com.evneren.vbnine.R
import com.evneren.vbnine.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.vbnine.server.remote_config.RemoteConfigHelper
import com.evneren.vbnine.server.response.JsonOneSignalAdditionalData
import com.evneren.vbnine.util.DisposeBag
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

abstract class BaseFragment2 : Fragment(), DisposeScope, MessageCodeCallback {

    /**
     * Assigned in onCreate. Reading it earlier throws, which is why scopeBag checks isInitialized
     * first.
     */
    lateinit var disposeBag: DisposeBag

    /**
     * The loading dialog that is currently tracked. ViewStateTask sets it, and the empty state and
     * hideStates clear it.
     */
    var overlayFragment: LoadingDialogFragment? = null

    /**
     * These layout fields are filled from the current view and stay null when that view lacks
     * them.
     */
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null
    var connectionLayout: RelativeLayout? = null
    var loadingLayout: LinearLayout? = null
    var emptyLayout: LinearLayout? = null
    var failLayout: LinearLayout? = null
    var noInternetLayout: LinearLayout? = null
    var actionButton: MaterialButton? = null
    var secondaryButton: MaterialButton? = null

    /**
     * Each dependency is resolved from Koin on the first read of value, under a lock, so a screen
     * never resolves one it does not use.
     */
    val sessionLazy = inject<SessionManager>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val prefsLazy = inject<OneSignalManager>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val configLazy = inject<AppInfo>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val credentialLazy = inject<EventBus>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val accountLazy = inject<ResourceProvider>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val repoLazy = inject<ConnectivityChecker>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val reloadSubject = SubjectFactory.create<Unit>()
    val actionSubject = SubjectFactory.create<Unit>()
    val dismissSubject = SubjectFactory.create<Unit>()
    val refreshSubject = SubjectFactory.create<Unit>()
    val retrySubject = SubjectFactory.create<Unit>()

    val playServicesHelper = GoogleApiAvailability.getInstance()
    /**
     * Set once in onCreate. Example: a result of 0 on a non-release build gives true, while any
     * other result or a release build gives false.
     */
    var playServicesAvailable = false

    /**
     * Call this after the view exists, because the swipe layout is looked up in it. Each of the
     * five streams is subscribed through observe, so all of them end with disposeBag. Error
     * messages go straight to postToMainThread; the others go to dispatcher objects.
     */
    fun bindViewModel(viewModel: BaseViewModel) {
        swipeRefreshLayout = view?.findViewById(R.id.lottieSwipeRefreshLayout)
        swipeRefreshLayout?.setOnRefreshListener { refreshSubject.onNext(Unit) }

        observe(viewModel.viewState, ObserverDispatcher(3, this))
        observe(viewModel.errorMessage) { postToMainThread(it) }
        observe(viewModel.errorMessageId, CallbackDispatcher(5, this))
        observe(viewModel.successMessage, ObserverDispatcher2(3, this))
        observe(viewModel.toastId, TitleUpdateAction(3, this))
    }

    /**
     * Copies the text as plain text to the primary clip and shows a short confirmation toast. Both
     * require* calls throw when the fragment is detached.
     */
    fun copyToClipboard(label: String, text: String?) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), getString(R.string.successfully_copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    // false makes the activity window ignore touches, true lets them through again
    fun setKeepScreenOn(keepScreenOn: Boolean) {
        if (!keepScreenOn) {
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    @JvmName("accountOfScreen")
    fun getAccount(): ResourceProvider = accountLazy.value

    /**
     * Null or empty messages are dropped. Any other message is posted as MessageRunnable code 7 to
     * the main looper, so this can be called from any thread. Exceptions raised while posting are
     * swallowed.
     */
    fun postToMainThread(msg: String?) {
        try {
            if (msg == null || TextUtils.isEmpty(msg)) return
            Handler(Looper.getMainLooper()).post(MessageRunnable(this, msg, 7))
        } catch (_: Exception) {
        }
    }

    /**
     * Errors are routed to the error consumer instead of being thrown. The subscription is added
     * to disposeBag, so it is disposed along with the bag.
     */
    fun <T : Any> observe(source: Observable<T>, onNext: Consumer<in T>) {
        // an error ends the stream and is logged with the fragment's class name as the tag
        val observer = source.subscribe(onNext) { throwable: Throwable ->
            Log.e(javaClass.simpleName, throwable.message, throwable)
        }
        SubjectFactory.addTo(observer, disposeBag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        playServicesAvailable = playServicesHelper.isGooglePlayServicesAvailable(requireContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0 && !configLazy.value.isReleaseBuild()
        if (activity != null && requireActivity().isFinishing) {}
    }

    /**
     * Final, so subclasses cannot skip disposing the subscriptions made through observe.
     */
    final override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
    }

    /**
     * Restores window touches before the view goes away, so a loading state that blocked them does
     * not outlive the screen.
     */
    final override fun onDestroyView() {
        setKeepScreenOn(true)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Emitted before the bag check, so existing subscribers hear every resume.
        resumeEvent.emit(Unit)

        // A disposed bag is replaced so that observe calls made after this resume still get
        // disposed later.
        if (disposeBag.isDisposed) {
            disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        }

        // Matching is by simple class name only, so just these three screens (or classes sharing
        // their simple names) show a pending push dialog.
        val className = this::class.java.simpleName
        if (className == HomeFragment::class.java.simpleName ||
            className == PromotionFragment::class.java.simpleName ||
            className == VipFragment::class.java.simpleName
        ) {
            val gson = Gson()
            val jsonAdditionalData = prefsLazy.value.notificationDetails
            // A null parse result ends onResume without showing a dialog or changing the stored
            // data.
            val additionalData = gson.fromJson(jsonAdditionalData, JsonOneSignalAdditionalData::class.java) ?: return

            // An isOpenBrowser value of null or false picks the popup, which receives the whole
            // parsed object. True picks the browser dialog, which receives only the title and
            // link.
            val dialog = if (additionalData.isOpenBrowser == true) {
                val title = additionalData.title
                val link = additionalData.browserLink
                PushBrowserFragment().apply {
                    arguments = Bundle().apply {
                        putString("STRING", title)
                        putString("STRING2", link)
                    }
                }
            } else {
                PushPopupFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("OBJECT", additionalData)
                    }
                }
            }

            // Uses the parent fragment manager, whereas showDialog uses the child manager.
            ViewUtils.showDialog(dialog, parentFragmentManager)
            // The stored details are cleared after the dialog is shown. attempts grows by one only
            // when it is non-null.
            prefsLazy.value.apply {
                notificationDetails = ""
                attempts = attempts?.plus(1)
            }
        }
    }

    // Members the screens and dispatchers call.
    override fun scopeBag(): DisposeBag? = if (::disposeBag.isInitialized) disposeBag else null
    fun showMessage(message: String?) = postToMainThread(message)
    fun getResourceManager(): ResourceProvider = accountLazy.value
    fun showDialog(dialog: androidx.fragment.app.DialogFragment) = ViewUtils.showDialog(dialog, childFragmentManager)

    companion object {
        const val CODE = 0

        fun fetchRemoteConfig(fragment: BaseFragment2, firstInit: Boolean = false, isAppSensor: Boolean = false) {
            RemoteConfigHelper.setupFirebaseAppConfig(
                FetchConfigCallback(firstInit, fragment, isAppSensor)
            )
        }
    }

    /**
     * These listeners ignore both confirm and cancel, for callers that need an AnalyticsListener
     * with no reaction.
     */
    class NoOpListenerA : AnalyticsListener {
        override fun onConfirm() {}
        override fun onCancel() {}
    }

    class NoOpListenerB : AnalyticsListener {
        override fun onConfirm() {}
        override fun onCancel() {}
    }
    @JvmName("disposeBagOfScreen")
    fun getDisposeBag(): DisposeBag = disposeBag

    // Reload and pending-text members used by app.account.ActionDispatcher
    fun loadData() = reloadSubject.accept(Unit)
    val pendingText = SubjectFactory.create<String>()
    val pendingTextEvent = SubjectFactory.createPublish<String>()

    // View-state handlers ObserverDispatcher calls: loading shows the loading dialog, retry and
    // maintenance the empty state (ViewStateTask); content, success and token retry clear both.
    fun showLoading() = ViewStateTask(this, 1).run()
    fun showContent() = hideStates()
    fun showRetry() = ViewStateTask(this, 0).run()
    fun showSuccess() = hideStates()
    fun showMaintenance() = ViewStateTask(this, 0).run()
    fun retryTokenSuccess() = hideStates()
    /**
     * Undoes both view states: it dismisses and forgets the loading dialog, hides the whole
     * connection layout and lets touches through again. Until ViewStateTask has found
     * connectionLayout, only the dialog and the touch flag change.
     */
    private fun hideStates() {
        overlayFragment?.dismiss()
        overlayFragment = null
        connectionLayout?.visibility = android.view.View.GONE
        setKeepScreenOn(true)
    }

    // Names and helpers other screens use (HistoryFragment, VipFragment, AnnouncementFragment, ...)
    val refreshEvent get() = refreshSubject
    val retryEvent get() = retrySubject
    /** Emitted on every onResume. */
    val resumeEvent = SubjectFactory.createPublish<Unit>()
    /** Fed by LoadMoreScrollListener when the list end is reached. */
    val loadMoreEvent = SubjectFactory.createPublish<Unit>()
    val connectivityLazy get() = repoLazy
    val connectivityChecker: ConnectivityChecker get() = repoLazy.value

    /** Emits each time a network becomes available, while subscribed. */
    val networkStatus: Observable<Unit> by lazy {
        // Each subscription registers its own callback for a default NetworkRequest and
        // unregisters it on dispose. requireContext runs at subscribe time, and onAvailable fires
        // on the connectivity callback thread, not on the main thread.
        Observable.create<Unit> { emitter ->
            val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            val callback = object : android.net.ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: android.net.Network) = emitter.onNext(Unit)
            }
            manager.registerNetworkCallback(android.net.NetworkRequest.Builder().build(), callback)
            emitter.setCancellable { manager.unregisterNetworkCallback(callback) }
        }
    }

    /** Shows [message] until its action is pressed, then runs [onAction]. */
    fun showErrorSnackBar(message: String, onAction: () -> Unit) {
        // Nothing is shown while the fragment has no view.
        val root = view ?: return
        com.google.android.material.snackbar.Snackbar.make(root, message, com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE)
            .setAction(android.R.string.ok) { onAction() }
            .show()
    }

    /** Closes the screen this fragment is shown in. */
    fun finish() {
        activity?.finish()
    }

    /** Opens [url] in the browser. */
    fun openBrowser(url: String) {
        // startActivity throws ActivityNotFoundException when no installed app handles the URL.
        startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }
    fun initViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)
    /** Fetches the remote config again: a silent check reloads the screen, opening settings on failure marks an app-sensor fetch. */
    fun refresh(silentCheck: Boolean = false, openSettingsOnFail: Boolean = false) =
        fetchRemoteConfig(this, firstInit = silentCheck, isAppSensor = openSettingsOnFail)
    /** A view model's message code shown to the user (ObserverDispatcher2, the success messages). */
    override fun error(code: String) = showMessage(code)
}
