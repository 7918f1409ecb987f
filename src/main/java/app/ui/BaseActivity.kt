package app.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.core.ResourceProvider
import app.core.SessionManager
import app.ui.common.SubjectFactory
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.JsonGetKey
import com.evneren.vbnine.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.inject

/**
 * Base for the app's screens: lays out a binding under the action bar, shows a view model's
 * messages, and holds the subscriptions made through [observe] until ON_DESTROY.
 */
abstract class BaseActivity : AppCompatActivity() {

    val sessionManager by inject<SessionManager>()
    private val resourceProviderLazy by inject<ResourceProvider>()

    lateinit var disposeBag: DisposeBag

    /** Emitted once the screen may start its work. */
    val initTrigger = SubjectFactory.create<Unit>()

    /** Emitted with the key once the notification permission is answered. */
    val getKeyTrigger = SubjectFactory.create<JsonGetKey>()

    val backPressedSubject = SubjectFactory.createPublish<Unit>()

    abstract fun shouldShowHomeAsUp(): Boolean

    abstract fun getToolbarTitle(): String

    fun getResourceManager(): ResourceProvider = resourceProviderLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
    }

    /** Shows the binding's root as this screen, with the screen's title and up button. */
    fun initLayout(binding: ViewBinding) {
        setContentView(binding.root)
        supportActionBar?.apply {
            title = getToolbarTitle()
            setDisplayHomeAsUpEnabled(shouldShowHomeAsUp())
        }
    }

    fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    /** The view model's messages are shown on this screen while it lives. */
    fun bindViewModel(viewModel: BaseViewModel) {
        viewModel.disposeBag.onNext(disposeBag)
        observe(viewModel.errorMessage) { showMessage(it) }
        observe(viewModel.successMessage) { showMessage(it) }
        observe(viewModel.errorMessageId) { showMessage(getString(it)) }
        observe(viewModel.toastId) { showMessage(getString(it)) }
    }

    /** An error ends the stream without crashing the screen. */
    fun <T : Any> observe(observable: Observable<T>, consumer: Consumer<in T>) {
        val disposable = observable.subscribe(consumer) {
            android.util.Log.e("BaseActivity", "Observed stream ended with an error: ${it.message}", it)
        }
        SubjectFactory.addTo(disposable, disposeBag)
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** True while the notification permission still has to be asked for (Android 13 and later). */
    val shouldCheckPermission: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED

    /** Asks for the notification permission (request code 1), or, when it is settled, starts the screen. */
    fun checkNotificationPermission() {
        if (shouldCheckPermission) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQUEST_CODE)
        } else {
            initTrigger.emit(Unit)
        }
    }

    /** Explains why [permissions] are needed and asks for them again. */
    fun showPermissionDialog(message: String, disableMessage: String, permissions: Array<String>) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.allow) { _, _ -> requestPermissions(permissions, PERMISSION_REQUEST_CODE) }
            .setNegativeButton(R.string.cancel) { _, _ -> showMessage(disableMessage) }
            .show()
    }

    /** Points the user to this app's system settings, where a refused permission can be given. */
    fun showSettingsDialog(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.settings) { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onResume() {
        super.onResume()
        resumedEvent.emit(Unit)
    }

    override fun onPause() {
        super.onPause()
        pausedEvent.emit(Unit)
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressedSubject.emit(Unit)
        finish()
        return true
    }

    // Other names the screens use for the members above.
    val packageContext: Context get() = this
    fun context(): Context = this
    fun <T : Any> bindObservable(observable: Observable<T>, consumer: Consumer<in T>) = observe(observable, consumer)
    fun <T : Any> bindUntilEvent(observable: Observable<T>, consumer: Consumer<in T>) = bindObservable(observable, consumer)
    fun setupView(binding: ViewBinding) = initLayout(binding)
    fun setupBaseViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)
    fun registerViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)
    fun getResourceProvider(): ResourceProvider = resourceProviderLazy
    @JvmName("resourceProviderOf")
    fun resourceProvider(): ResourceProvider = resourceProviderLazy
    val permissionResultSubject = SubjectFactory.createPublish<Unit>()
    val settingsResultSubject = SubjectFactory.createPublish<Unit>()

    val refreshTrigger = SubjectFactory.createPublish<Unit>()
    val retryTrigger = SubjectFactory.createPublish<Unit>()
    val activityCreatedSubject get() = initTrigger
    fun bindBaseViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)
    val deviceManager by inject<app.core.AppInfo>()
    val dimensionConverter = inject<app.core.AppInfo>()

    // Added for the sign-in screens
    fun applyStatusBarColor(color: Int) = setStatusBarColor(color)
    val hasPlayServices: Boolean get() = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == com.google.android.gms.common.ConnectionResult.SUCCESS
    /** Fetches the remote config (the server settings), then emits [backPressedSubject] as a screen without Play services does. */
    fun fetchRemoteConfig() = com.evneren.vbnine.server.remote_config.RemoteConfigHelper.setupFirebaseAppConfig { backPressedSubject.emit(Unit) }
    // Lifecycle events and the names some screens use for the members above
    val createdEvent = SubjectFactory.createPublish<Unit>()
    val pausedEvent = SubjectFactory.createPublish<Unit>()
    val refreshEvent = SubjectFactory.createPublish<Unit>()
    val resumedEvent = SubjectFactory.createPublish<Unit>()
    fun <T : Any> bind(observable: Observable<T>, consumer: Consumer<in T>) = observe(observable, consumer)
    fun getContext(): Context = this
    fun setLayout(binding: ViewBinding) = initLayout(binding)
    val onCreateEvent = SubjectFactory.createPublish<Unit>()

    // The connection/loading/empty/fail/no-internet state views, looked up by RetryStateUpdater and
    // ConnectionStateUpdater, and the loading dialog they release.
    var regionLayout: android.widget.RelativeLayout? = null
    var firstLinearLayout: android.widget.LinearLayout? = null
    var secondLinearLayout: android.widget.LinearLayout? = null
    var thirdLinearLayout: android.widget.LinearLayout? = null
    var fourthLinearLayout: android.widget.LinearLayout? = null
    var secondaryButton: com.google.android.material.button.MaterialButton? = null
    var activityHelper: androidx.fragment.app.DialogFragment? = null
    var swipeRefreshLayout: com.evneren.vbnine.common.view.LottieAnimatorSwipeRefreshLayout? = null
    /** false makes the window ignore touches (while loading), true lets them through again. */
    fun setSecureScreen(isTouchable: Boolean) {
        if (!isTouchable) window.setFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        else window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
    fun requestPermissions(permissions: Array<String>) = requestPermissions(permissions, PERMISSION_REQUEST_CODE)
    // View-state handlers ObserverDispatcher calls: loading shows the loading layout, retry the
    // no-internet layout, maintenance the empty layout; content, success and token retry hide them.
    fun showLoading() = showStateLayout(firstLinearLayout)
    fun showContent() = showStateLayout(null)
    fun showRetry() = showStateLayout(fourthLinearLayout)
    fun showSuccess() = showStateLayout(null)
    fun showMaintenance() = showStateLayout(secondLinearLayout)
    fun retryTokenSuccess() = showStateLayout(null)
    private fun showStateLayout(layout: android.view.View?) {
        listOf(firstLinearLayout, secondLinearLayout, thirdLinearLayout, fourthLinearLayout).forEach { it?.visibility = if (it === layout) android.view.View.VISIBLE else android.view.View.GONE }
        regionLayout?.visibility = if (layout == null) android.view.View.GONE else android.view.View.VISIBLE
    }

    // Names other screens use (ChangeDisplayFontSizeActivity, MessageCenterActivity)
    fun initViewModel(viewModel: BaseViewModel) = bindViewModel(viewModel)
    fun setupInitialLayout(binding: ViewBinding) = initLayout(binding)
    fun activityContext(): Context = this
    fun postToast(message: String) = showMessage(message)
    @JvmName("packageContextOf")
    fun getPackageContext(): Context = this
    /** The key to go on with, once the notification permission is settled (ObserverDispatcher2). */
    val navigationSubject get() = getKeyTrigger
    @get:JvmName("resourceProviderValue")
    val resourceProvider: ResourceProvider get() = resourceProviderLazy
    /** Fetches the remote config; afterwards a retry is signalled when [sendToBackendAfter], else the screen starts. */
    fun fetchRemoteConfig(sendToBackendAfter: Boolean) = com.evneren.vbnine.server.remote_config.RemoteConfigHelper.setupFirebaseAppConfig {
        if (sendToBackendAfter) retryTrigger.emit(Unit) else initTrigger.emit(Unit)
    }

    companion object {
        const val PERMISSION_REQUEST_CODE = 1
        fun fetchRemoteConfig(activity: BaseActivity, sendToBackendAfter: Boolean) = activity.fetchRemoteConfig(sendToBackendAfter)
    }
}
