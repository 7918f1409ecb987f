/*
 * Runs the settings screen by driving MainViewModel through Rx streams. Switch and row clicks from
 * SettingEvents, and the activity's own subjects, go to handlers built on the view model.
 * View-model events come back to consumers built on the activity or the binding. A granted
 * notification permission and initTrigger both copy the view model's biometricEnabled into
 * privacyEnabled. A version check either posts SKIP_UPDATE or opens an update dialog. onCreate
 * sets the binding before binding the view model, and emits backPressedSubject last so its handler
 * is already subscribed.
 */
package com.evneren.vbnine.module.main.ui.activity

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.ui.BaseActivity
import callback.SettingBiometricConsumer
import app.handler.SettingCacheConsumer
import app.handler.SettingEvents
import app.handler.SettingNavigationConsumer
import app.handler.SettingPushConsumer
import callback.SettingTitleConsumer
import app.callbacks2.CallbackDispatcher
import app.callbacks2.CallbackDispatcher2
import com.evneren.vbnine.R
import app.binding.SettingsSwitchBinding
import home.HomeEventConsumer
import app.home2.ObserverDispatcher
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import app.quickaction.QuickActionHandler
import app.ui.common.SubjectFactory
import app.ui.common.showDialog
import app.drawer.FingerprintResetHandler
import app.drawer.MainSettingsHandler
import app.drawer.MainViewModel
import app.drawer.SessionActionHandler
import app.drawer.SwitchConsumer
import app.drawer.UpdateCheckHandler

/**
 * Settings screen with switches for biometric login, privacy mode and push notifications.
 */
class SettingActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: SettingsSwitchBinding
    /**
     * Koin's viewModel delegate creates the instance on first access and keeps it across
     * configuration changes of this activity.
     */
    val viewModel: MainViewModel by viewModel()

    // Subjects
    val clearCacheClicks: PublishSubject<Unit> = SubjectFactory.createPublishSubject()
    /**
     * These relays have no view source of their own: clearCacheClicks feeds MainSettingsHandler 2,
     * pushNotificationToggles feeds SessionActionHandler 0, and appUpdateClicks feeds
     * FingerprintResetHandler 1.
     */
    val pushNotificationToggles: PublishSubject<Boolean> = SubjectFactory.createPublishSubject()
    val appUpdateClicks: PublishSubject<Unit> = SubjectFactory.createPublishSubject()
    /** Privacy mode's new value, from its row (SettingBiometricConsumer 0); MainSettingsHandler 1 stores it. */
    val biometricEnabled: BehaviorSubject<Boolean> = SubjectFactory.createBehaviorSubject()
    /**
     * Fed from the permission result and from initTrigger, and subscribed to SessionActionHandler
     * 0, the same handler kind that pushNotificationToggles feeds.
     */
    val privacyEnabled: BehaviorSubject<Boolean> = SubjectFactory.createBehaviorSubject()

    /** Push notifications' manager, set up when they are switched on. */
    val oneSignalManagerLazy = inject<app.core.OneSignalManager>()

    /** Offers the update to [cover]'s version (the dialog shows its changes and downloads it). */
    fun showAppVersionDialog(cover: com.evneren.vbnine.server.response.AppVersionCover) {
        // With no newer release nothing is offered: SKIP_UPDATE, as on the splash, which the
        // update check (UpdateCheckHandler 0) shows as "app is up to date".
        if (cover.latestVer?.let { app.core.AppInfo.compareVersion(it) } != 1) {
            // A null latestVer makes let yield null, which also differs from 1, so a missing
            // version posts SKIP_UPDATE as well. Only a compareVersion result of exactly 1 goes on
            // to the dialog.
            viewModel.eventSubscribeManager.post(app.core.ActionIntent(app.core.EventType.SKIP_UPDATE))
            return
        }
        val dialog = app.dialog.AppUpdateDialogFragment()
        dialog.arguments = Bundle().apply {
            putBoolean("BOOLEAN", false)
            // The cover is passed as a Serializable fragment argument, so it is restored with the
            // dialog's arguments if the dialog is recreated.
            putSerializable("OBJECT", cover)
        }
        dialog.show(supportFragmentManager, app.dialog.AppUpdateDialogFragment::class.java.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsSwitchBinding.inflate(layoutInflater)
        // Assigned first because bindViewModel passes it to SettingEvents and bindViews runs on
        // it.
        initLayout(binding)

        // Bind viewmodel
        viewModel.bindViewModel()

        // Bind views
        binding.bindViews()

        // Pageload
        backPressedSubject.onNext(Unit)

    }

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.setting)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 1: notification permission
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            // Reached only for request code 1 with a non-empty result, so DEFAULT_INDEX and
            // first() both read the same first entry. An empty array, as when the request is
            // interrupted, does nothing here.
            when {
                grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED -> {
                    // Copies the view model's biometricEnabled (set when push was asked for) into
                    // privacyEnabled, which SessionActionHandler(this, 0) observes: push is turned on.
                    viewModel.biometricEnabled.value?.let { privacyEnabled.onNext(it) }
                }

                // A denial splits two ways: if a rationale may still be shown, the user gets a
                // retry dialog; otherwise they get a pointer to the system settings.
                PackageManager.PERMISSION_DENIED == grantResults.first() -> {
                    when {
                        // Denied before, a rationale can still be shown
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            "android.permission.POST_NOTIFICATIONS"
                        ) -> {
                            // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU), so on older
                            // releases this rationale branch shows nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                val permissionName = getString(R.string.permission_notification_title)
                                val title = getString(R.string.permission_needs_access_msg, permissionName)
                                val message = getString(R.string.permission_disable_msg_singular)
                                // The dialog asks for the same single permission again, and its
                                // title is built from the permission's display name.
                                showPermissionDialog(
                                    title,
                                    message,
                                    arrayOf("android.permission.POST_NOTIFICATIONS")
                                )
                            }
                        }
                        // Permanent denial ("Don't ask again")
                        else -> {
                            val permissionName = getString(R.string.permission_notification_title)
                            val errorMessage = getString(R.string.permission_needs_access_msg, permissionName)
                            // Unlike the rationale branch this runs on every API level, and it
                            // uses the needs-access text as the whole message.
                            showSettingsDialog(errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inside this extension, this is the view model, so every handler is built on it. The
     * activity's own biometricEnabled needs the this@SettingActivity qualifier, because the view
     * model's member of the same name would otherwise be chosen.
     */
    private fun MainViewModel.bindViewModel() {
        registerViewModel(this)

        val input = SettingEvents(this@SettingActivity, binding)
        disposeBagSubject.onNext(input.disposeBag())

        // Global and view events
        subscribeWithConsumer(backPressedSubject, MainSettingsHandler(this, 0))
        subscribeWithConsumer(input.biometricClick(), FingerprintResetHandler(this, 0))
        subscribeWithConsumer(input.privacyModeClick(), SwitchConsumer(this, 0))
        // SessionActionHandler 0 is subscribed twice, here for the toggles and below for
        // privacyEnabled, so both streams reach the same handler kind.
        subscribeWithConsumer(pushNotificationToggles, SessionActionHandler(this, 0))
        subscribeWithConsumer(input.pushNotificationClick(), UpdateCheckHandler(this, 1))
        subscribeWithConsumer(input.appUpdateClick(), SessionActionHandler(this, 2))
        subscribeWithConsumer(appUpdateClicks, FingerprintResetHandler(this, 1))
        // The info icon needs no view model: the dialog is shown straight from the activity's
        // fragment manager.
        bindUntilEvent(input.privacyModeImageClick()) { app.dialog.PrivacyModeInfoDialogFragment().showDialog(supportFragmentManager) }
        subscribeWithConsumer(clearCacheClicks, MainSettingsHandler(this, 2))
        subscribeWithConsumer(input.clearCacheClick(), SessionActionHandler(this, 1))
        subscribeWithConsumer(privacyEnabled, SessionActionHandler(this, 0))
        // With the permission already given, checkNotificationPermission asks nothing and emits
        // initTrigger instead: push is turned on as after a granted request.
        bindUntilEvent(initTrigger) { viewModel.biometricEnabled.value?.let { privacyEnabled.onNext(it) } }
        // The privacy mode row's new value (SettingBiometricConsumer 0 turns the stored one over):
        // the setting is written and the launcher swapped.
        subscribeWithConsumer(this@SettingActivity.biometricEnabled, MainSettingsHandler(this, 1))
        // Update-check results arrive through the view model's eventSubscribeManager, the same
        // manager that showAppVersionDialog posts SKIP_UPDATE to.
        subscribeWithConsumer(eventSubscribeManager.appUpdateEvent, UpdateCheckHandler(this, 0))

        // ViewModel observables
        bindUntilEvent(appVersionEvent, SettingNavigationConsumer(this@SettingActivity, 0))
        bindUntilEvent(biometricEvent, SettingBiometricConsumer(this@SettingActivity, 0))
        bindUntilEvent(logoutEvent, SettingCacheConsumer(this@SettingActivity, 0))
        bindUntilEvent(maintenanceEvent, SettingPushConsumer(this@SettingActivity, 1))
        bindUntilEvent(navigateEvent, SettingCacheConsumer(this@SettingActivity, 1))
        bindUntilEvent(errorEvent, SettingNavigationConsumer(this@SettingActivity, 1))
        bindUntilEvent(pushNotificationEvent, SettingBiometricConsumer(this@SettingActivity, 1))
        bindUntilEvent(cacheClearedEvent, SettingNavigationConsumer(this@SettingActivity, 1))
        bindUntilEvent(privacyModeEvent, SettingPushConsumer(this@SettingActivity, 0))
    }

    /**
     * Here this is the binding, so each title, switch and visibility stream goes to a consumer
     * built on the binding rather than on the activity.
     */
    private fun SettingsSwitchBinding.bindViews() {
        bindUntilEvent(viewModel.titleText, SettingTitleConsumer(this, 0))
        bindUntilEvent(viewModel.biometricSwitchEvent, CallbackDispatcher2(6, this))
        bindUntilEvent(viewModel.privacySwitchEvent, CallbackDispatcher(13, this))
        bindUntilEvent(viewModel.pushNotificationSwitchEvent, QuickActionHandler(7, this))
        bindUntilEvent(viewModel.biometricLayoutVisibility, HomeEventConsumer(5, this))
        bindUntilEvent(viewModel.privacyModeVisibility, SettingTitleConsumer(this, 1))
    }
}
