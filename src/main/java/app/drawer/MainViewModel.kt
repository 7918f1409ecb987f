package app.drawer

import android.app.Application
import app.core.BiometricAuthHelper
import app.core.ConnectivityChecker
import app.core.EventBus
import app.core.OneSignalManager
import app.core.SessionManager
import app.preference.AndroidContextHolder
import app.preference.AppsFlyerPreference
import app.preference.FirebasePreference
import app.preference.SecurityPreference
import app.repository.MainRepository
import app.ui.BaseViewModel
import app.ui.OneSignalModel
import app.ui.common.SubjectFactory
import com.evneren.vbnine.server.response.AppVersionCover

/**
 * Screen state is held in createBehavior fields and one-shot signals in createPublish fields; all
 * are public properties of the view model.
 */
class MainViewModel(
    private val application: Application,
    val mainRepo: MainRepository,
    val sessionManager: SessionManager,
    val securityPreference: SecurityPreference,
    val appFlyerPreference: AppsFlyerPreference,
    val sharedPreference: AndroidContextHolder,
    val oneSignalManager: OneSignalManager,
    val networkManager: ConnectivityChecker,
    val customBiometricManager: BiometricAuthHelper,
    val firebasePreference: FirebasePreference,
    val eventSubscribeManager: EventBus,
) : BaseViewModel(application) {

    val titleText = SubjectFactory.createBehavior<String>()
    /**
     * Only fingerprintEnabled and biometricEnabled are given a starting value, false; the other
     * state fields are built without one.
     */
    val fingerprintEnabled = SubjectFactory.createBehaviorWithDefault(false)

    val connectionStatus = SubjectFactory.createBehavior<Boolean>()

    val forceUpdateState = SubjectFactory.createBehavior<Boolean>()
    val maintenanceState = SubjectFactory.createBehavior<Boolean>()
    val loadingState = SubjectFactory.createBehavior<Boolean>()
    val logoutState = SubjectFactory.createBehavior<Boolean>()
    val appVersionState = SubjectFactory.createBehavior<OneSignalModel>()
    val biometricEnabled = SubjectFactory.createBehaviorWithDefault(false)

    /** The "all quick actions" screen (QuickActionActivity): its actions, and the screen a tapped one opens. */
    val quickActionList = SubjectFactory.createBehavior<ArrayList<com.evneren.vbnine.server.response.QuickActions>>()
    val openScreen = SubjectFactory.createPublish<Class<out android.app.Activity>>()
    val openGameType = SubjectFactory.createPublish<com.evneren.vbnine.server.response.GameType>()


    /**
     * Publish fields carry events rather than state; the Unit ones only signal that something
     * happened, with no payload.
     */
    val fingerprintSavedEvent = SubjectFactory.createPublish<Unit>()
    val appVersionEvent = SubjectFactory.createPublish<AppVersionCover>()
    val forceUpdateEvent = SubjectFactory.createPublish<Unit>()
    val maintenanceEvent = SubjectFactory.createPublish<Unit>()
    val biometricEvent = SubjectFactory.createPublish<Boolean>()
    val logoutEvent = SubjectFactory.createPublish<Unit>()
    val retryEvent3 = SubjectFactory.createPublish<Unit>()
    val navigateEvent = SubjectFactory.createPublish<Unit>()
    val errorEvent = SubjectFactory.createPublish<Boolean>()

    // The settings screen's names for the streams above, as its dispatchers read them. The
    // fingerprint row while fingerprint login is available (CallbackDispatcher2 shows the row) and
    // the saved fingerprint login (HomeEventConsumer sets its switch); the custom name and icon
    // (privacy mode) and the push subscription set their switches; the privacy row shows while
    // logged in.
    val biometricSwitchEvent get() = connectionStatus
    val privacySwitchEvent get() = maintenanceState
    val pushNotificationSwitchEvent get() = loadingState
    val biometricLayoutVisibility get() = forceUpdateState
    val privacyModeVisibility get() = logoutState
    /** A push subscription was asked for while not subscribed: the notification permission is needed. */
    val pushNotificationEvent get() = errorEvent
    /** The session and caches were cleared after logging out. */
    val cacheClearedEvent get() = retryEvent3
    /** Fingerprint login is not saved yet: the password is asked for to save it. */
    val privacyModeEvent get() = fingerprintSavedEvent

    /** The application context, for the launcher icon switch. */
    val context: Application get() = application
}
