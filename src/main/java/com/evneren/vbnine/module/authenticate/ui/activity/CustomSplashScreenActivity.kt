package com.evneren.vbnine.module.authenticate.ui.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import app.auth.SplashViewModel
import app.dialog.AppUpdateDialogFragment
import app.login.VelviVioFragment
import app.core.ActionIntent
import app.core.EventType
import com.evneren.vbnine.server.response.AppVersionCover
import app.binding.SplashScreenBinding
import app.callback.CallbackDispatcher
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.JsonGetKey
import app.ui.common.SubjectFactory
import app.dispatch.SplashInputs
import androidx.core.app.ActivityCompat
import subjects.StateSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.ui.ObserverDispatcher
import app.ui.ObserverDispatcher2
import app.ui.TitleUpdateAction

class CustomSplashScreenActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var binding: SplashScreenBinding
    val viewModel by viewModel<SplashViewModel>()
    val keySubject: StateSubject<JsonGetKey> = SubjectFactory.createStateSubject()
    val resumeSubject: StateSubject<Unit> = SubjectFactory.createStateSubject()

    override fun shouldShowHomeAsUp(): Boolean = false

    override fun getToolbarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashScreenBinding.inflate(layoutInflater)
        initLayout(binding)

        applyStatusBarColor(getResourceManager().getColor(R.color.color_transparent))

        bindViewModel(viewModel)
        viewModel.bindInputs(SplashInputs(this))

        observe(viewModel.versionText, CallbackDispatcher(8, binding))
        observe(viewModel.getKeySubject, ObserverDispatcher2(5, this))
        observe(viewModel.hasCurrencySubject, TitleUpdateAction(5, this))
        // The start goes on to the region dialog again after the update dialog shows and after it
        // is skipped: the dialog opens unless it is already up.
        observe(viewModel.noCurrencySubject.filter { supportFragmentManager.findFragmentByTag(VelviVioFragment::class.java.simpleName) == null }, ObserverDispatcher(5, this))
        // The version is checked on each resume and once the remote config is in, so one start
        // gets the same reply twice: an unchanged reply is acted on once (one update dialog, or
        // one skip on to the key and the region dialog).
        observe(viewModel.appVersionSubject.distinctUntilChanged()) { showAppUpdate(it) }

        // Without Google Play services the remote config fetch is skipped, and a single Unit is
        // pushed into backPressedSubject instead.
        if (hasPlayServices) {
            fetchRemoteConfig()
        } else {
            backPressedSubject.emit(Unit)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the notification permission request
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            // Only the first result is checked, and 0 is PackageManager.PERMISSION_GRANTED. On
            // grant, the key last held by keySubject is posted to eventBus. Nothing is posted when
            // k() returns null.
            if (grantResults[DEFAULT_INT] == 0) {
                keySubject.currentValue()?.let {
                    getKeyTrigger.emit(it)
                }
            } else if (-1 == grantResults.first()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so below
                    // TIRAMISU this branch shows nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        showPermissionDialog(
                            getString(
                                R.string.permission_needs_access_msg,
                                getString(R.string.permission_notification_title)
                            ),
                            getString(R.string.permission_disable_msg_singular),
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                        )
                    }
                } else {
                    // When no rationale is to be shown, the user is pointed to the settings dialog
                    // instead of being asked again in the app.
                    showSettingsDialog(
                        getString(
                            R.string.permission_needs_access_msg,
                            getString(R.string.permission_notification_title)
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the one right after onCreate.
        resumeSubject.emit(Unit)
    }

    /** A newer app version: the update dialog shows it, with the cover passed under "OBJECT". */
    private fun showAppUpdate(cover: AppVersionCover) {
        // Only a release newer than the installed one is offered, and only once at a time. With
        // none, the start goes on as after a skipped update (the key, then the currency).
        if (cover.latestVer?.let { app.core.AppInfo.compareVersion(it) } != 1) {
            viewModel.eventSubscribeManager.post(ActionIntent(EventType.SKIP_UPDATE))
            return
        }
        if (supportFragmentManager.findFragmentByTag(AppUpdateDialogFragment::class.java.simpleName) != null) return
        val dialog = AppUpdateDialogFragment()
        dialog.arguments = Bundle().apply { putSerializable("OBJECT", cover) }
        dialog.show(supportFragmentManager, AppUpdateDialogFragment::class.java.simpleName)
    }
}
