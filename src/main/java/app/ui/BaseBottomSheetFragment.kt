/*
 * A base for bottom-sheet dialogs that owns a lifecycle-bound DisposeBag, resolves shared services
 * lazily from the Koin scope, and gives subclasses relays, dialogs and subscription helpers. The
 * bag is made in onCreate, made again in onResume if it was disposed, and disposed in onDestroy.
 * Subscriptions made through subscribeWithDispose or observe go into whichever bag is current at
 * that moment. Each resume also recomputes isPlayServicesReady. For three screen classes, each
 * resume turns a stored notification payload into a browser or popup sheet and then clears the
 * payload. Members that read the bag need onCreate to have run first.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import app.core.AppInfo
import app.core.EventBus
import app.core.OneSignalManager
import app.core.ResourceProvider
import app.dialog.PromotionFragment
import app.dialog.PushBrowserFragment
import app.dialog.PushPopupFragment
import app.dialog.VipFragment
import app.home.HomeFragment
import app.ui.common.SubjectFactory
import app.ui.common.addTo
import app.ui.common.showFragment
import com.evneren.vbnine.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.vbnine.server.remote_config.RemoteConfigHelper
import com.evneren.vbnine.server.response.JsonOneSignalAdditionalData
import com.evneren.vbnine.util.DisposeBag
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.getKoinScope

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), DisposeScope {
    /**
     * Lateinit, so reading it through disposeBags or getDisposeBag before onCreate throws;
     * scopeBag is the only accessor that checks first.
     */
    private lateinit var disposeBag: DisposeBag
    /**
     * Lazy, so the Koin lookup happens on first access, which here is the class-name check in
     * onResume.
     */
    private val userSession by lazy { getKoinScope().get<OneSignalManager>() }
    private val config by lazy { getKoinScope().get<AppInfo>() }

    var dialogHelper: LoadingDialogFragment? = null
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null
    var headerLayout: RelativeLayout? = null
    var topLayout: LinearLayout? = null
    var middleLayout: LinearLayout? = null
    var contentLayout: LinearLayout? = null
    var bottomLayout: LinearLayout? = null
    var primaryButton: MaterialButton? = null
    var secondaryButton: MaterialButton? = null
    private val bus: EventBus by lazy { getKoinScope().get<EventBus>() }
    private val resourceProvider: ResourceProvider by lazy {
        getKoinScope().get<ResourceProvider>()
    }
    val confirmRelay = SubjectFactory.create<Unit>()
    val cancelRelay = SubjectFactory.create<Unit>()
    val closeRelay = SubjectFactory.create<Unit>()
    val dismissRelay = SubjectFactory.create<Unit>()
    val layoutRelay = SubjectFactory.create<Unit>()
    /**
     * Set only in onResume, so it is false until the first resume.
     */
    val playServicesApi: GoogleApiAvailability = GoogleApiAvailability.getInstance()
    var isPlayServicesReady: Boolean = false

    // Blocks touches on the activity window while not touchable
    fun setTouchable(isTouchable: Boolean) {
        if (!isTouchable) {
            // Setting FLAG_NOT_TOUCHABLE on the activity window blocks touches for the whole
            // activity, not just this sheet, until the flag is cleared. requireActivity throws if
            // the fragment is detached.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
        } else {
            requireActivity().window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
        }
    }

    val disposeBags
        get() = disposeBag

    val userSessions
        get() = userSession

    fun fetchRemoteConfig(
        checkForUpdate: Boolean = false,
        isRetry: Boolean = false,
    ) {
        // The callback receives this fragment, so the remote-config result is handled against this
        // sheet.
        RemoteConfigHelper.setupFirebaseAppConfig(
            callback =
                RemoteConfigCallback(
                    checkForUpdate = checkForUpdate,
                    fragment = this,
                    isRetry = isRetry,
                ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bag is bound to ON_DESTROY of this fragment, so subscriptions added to it end with
        // the fragment.
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)

        if (activity != null) {
            requireActivity().isFinishing
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        disposeBags.dispose()
    }

    final override fun onResume() {
        super.onResume()

        // onDestroy disposes the bag, so a bag that was already disposed is replaced here before
        // new subscriptions are added to it.
        if (disposeBag.isDisposed) {
            disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        }

        // True only if Play services reports SUCCESS and the build is not a release build. On a
        // release build it is always false, whatever Play services reports.
        isPlayServicesReady =
            playServicesApi.isGooglePlayServicesAvailable(
                requireContext(),
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE,
            ) == ConnectionResult.SUCCESS && !config.isReleaseBuild()

        val simpleName = javaClass.simpleName
        // This compares simple names only, so any class whose simple name equals one of these
        // three also takes this path.
        if (simpleName == HomeFragment::class.java.simpleName || simpleName == PromotionFragment::class.java.simpleName || simpleName == VipFragment::class.java.simpleName) {
            // If notificationDetails is empty, Gson returns null and nothing is shown. Clearing it
            // at the end keeps the same payload from being shown on every resume.
            Gson().fromJson(
                userSessions.notificationDetails,
                JsonOneSignalAdditionalData::class.java,
            )?.also { jsonOneSignalAdditionalData ->
                val openBrowser = jsonOneSignalAdditionalData.isOpenBrowser ?: false
                if (openBrowser) {
                    // Open browser
                    PushBrowserFragment().also { pushBrowserFragment ->
                        pushBrowserFragment.arguments = Bundle().apply {
                            putString("STRING", jsonOneSignalAdditionalData.title)
                            putString("STRING2", jsonOneSignalAdditionalData.browserLink)
                        }
                        pushBrowserFragment.showFragment(parentFragmentManager)
                    }
                } else {
                    // Popup
                    PushPopupFragment().also { pushPopupFragment ->
                        pushPopupFragment.arguments = Bundle().apply {
                            // The popup receives the whole parsed payload, while the browser sheet
                            // gets only the title and link.
                            putSerializable(
                                "OBJECT",
                                jsonOneSignalAdditionalData,
                            )
                        }
                        pushPopupFragment.showFragment(parentFragmentManager)
                    }
                }
                userSessions.notificationDetails = ""
                // The counter goes up by one for each payload shown, for example from 2 to 3. If
                // attempts is null it stays null.
                userSessions.attempts =
                    (
                        userSessions.attempts?.plus(
                            1,
                        )
                    )
            }
        }
    }

    fun <T> Observable<T>.subscribeWithDispose(
        onNext: Consumer<T>,
    ) {
        // The subscription goes into the current bag, so it is disposed in onDestroy. A bag made
        // again in onResume only holds subscriptions added after it was made.
        this.subscribe(
            onNext,
            Consumer {
                // Errors are logged with the fragment's class name as the tag
                Log.e(this@BaseBottomSheetFragment.javaClass.simpleName, it.message, it)
            },
        ).addTo(disposeBags)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Members the screens and dispatchers call.
    override fun scopeBag(): DisposeBag? = if (::disposeBag.isInitialized) disposeBag else null
    fun <T : Any> observe(observable: Observable<T>, consumer: Consumer<T>) = observable.subscribeWithDispose(consumer)
    /** Shows the text of a string resource id. */
    fun showToastMessage(id: Int) { android.widget.Toast.makeText(requireContext(), getString(id), android.widget.Toast.LENGTH_SHORT).show() }
    /**
     * Passes the flag straight to setTouchable: true clears FLAG_NOT_TOUCHABLE and false blocks
     * touches on the activity window.
     */
    fun maybeEnableScreenSecurity(savedInstanceState: Boolean) = setTouchable(savedInstanceState)
    fun getDisposeBag(): DisposeBag = disposeBag

    // Helpers the sheets call (GameBalanceDialog, PushBrowserFragment, PushPopupFragment)
    /** Emitted by a sheet once its view is set up. */
    val viewCreatedEvent = SubjectFactory.createPublish<Unit>()

    /** Gives the sheet the bottom-sheet dialog theme; call from onCreate, before the dialog is made. */
    fun setupBottomSheet() = setStyle(
        androidx.fragment.app.DialogFragment.STYLE_NORMAL,
        com.evneren.vbnine.R.style.BottomSheetDialogTheme,
    )

    /**
     * Dismissing with state loss allowed avoids an exception when state is already saved, but the
     * dismissal may not survive a state restore.
     */
    fun dismissSheet() = dismissAllowingStateLoss()

    /** Shows [title] in a dialog that only closes. An empty title shows nothing. */
    fun infoDialog(title: String?) {
        // The dialog is also skipped when the fragment is not added, since the child fragment
        // manager needs an attached fragment.
        if (title.isNullOrEmpty() || !isAdded) return
        CommonDialogFragment().apply {
            // The text goes under "STRING2", which CommonDialogFragment reads as the message, so
            // the dialog's title field stays unset.
            arguments = Bundle().apply { putString("STRING2", title) }
        }.show(childFragmentManager, CommonDialogFragment::class.java.simpleName)
    }

    /**
     * getString resolves the resource first, so an empty string resource shows nothing, and an
     * unknown id throws.
     */
    fun infoDialog(title: Int) = infoDialog(getString(title))
    /** Another name for [fetchRemoteConfig] (RetryClickHandler2, ReloadClickHandler). */
    fun setupRemoteConfig(checkForUpdate: Boolean = false, isRetry: Boolean = false) = fetchRemoteConfig(checkForUpdate, isRetry)
}
