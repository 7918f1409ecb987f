/*
 * Runs the first screen of the app. The activity feeds the view model a SplashScreenInput, and the
 * view model's events then set the version label, show messages, ask for notification permission
 * and hand off to the custom splash activity. Keys arriving from the view model are kept in
 * keyData so that they can be sent on once the permission reply comes in. Startup begins either
 * with a permission check or straight through initTrigger, depending on shouldCheckPermission.
 */
package com.evneren.vbnine.module.authenticate.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import app.auth.SplashScreenViewModel
import app.binding.SplashScreenBinding
import app.dispatch.SplashScreenInput
import app.ui.BaseActivity
import androidx.core.app.ActivityCompat
import com.evneren.vbnine.R
import com.evneren.vbnine.server.response.JsonGetKey
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.common.SubjectFactory
import subjects.StateSubject

class SplashScreenActivity : BaseActivity() {

    private lateinit var binding: SplashScreenBinding
    private val viewModel: SplashScreenViewModel by viewModel()
    /**
     * Holds the latest key so it can be passed on after the permission reply; it stays empty until
     * keyEvent fires.
     */
    val keyData: StateSubject<JsonGetKey> = SubjectFactory.createStateSubject()
    /**
     * Emits on every resume, including the first one right after onCreate.
     */
    val resumeTrigger: StateSubject<Unit> = SubjectFactory.createStateSubject()

    override fun shouldShowHomeAsUp(): Boolean = false

    override fun getToolbarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashScreenBinding.inflate(layoutInflater)
        initLayout(binding)
        setStatusBarColor(getResourceManager().getColor(R.color.color_transparent))
        bindViewModel(viewModel)
        viewModel.setupInput(SplashScreenInput(this))

        observe(viewModel.versionName) { binding.versionNumberText.text = it }

        observe(viewModel.keyEvent) { keyData.emit(it) }
        observe(viewModel.messageEvent) { showMessage(it) }
        observe(viewModel.permissionCheckEvent) { checkNotificationPermission() }
        // The custom splash goes on from here: remote settings, currency choice, app update.
        observe(viewModel.finishEvent) { startActivity(Intent(this, CustomSplashScreenActivity::class.java)) }
        // Both observers run on finishEvent: one starts the next activity and this one closes, so
        // going back does not return to the splash.
        observe(viewModel.finishEvent) { finish() }

        // Exactly one of these two branches starts the flow on creation.
        if (shouldCheckPermission) {
            checkNotificationPermission()
        } else {
            initTrigger.emit(Unit)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the notification permission request
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // If no key has arrived yet, currentValue is null and a grant emits nothing.
                keyData.currentValue()?.let { getKeyTrigger.emit(it) }
            } else if (PackageManager.PERMISSION_DENIED == grantResults.first()) {
                // When a rationale may be shown, the reason is explained in a dialog for
                // POST_NOTIFICATIONS. Below API 33 nothing is shown, because that permission is
                // only requested at runtime from API 33.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        val message = getString(
                            R.string.permission_needs_access_msg,
                            getString(R.string.permission_notification_title)
                        )
                        val disableMessage = getString(R.string.permission_disable_msg_singular)
                        showPermissionDialog(message, disableMessage, arrayOf("android.permission.POST_NOTIFICATIONS"))
                    }
                } else {
                    // When no rationale is allowed, only a plain message naming the needed access
                    // is shown.
                    val message = getString(
                        R.string.permission_needs_access_msg,
                        getString(R.string.permission_notification_title)
                    )
                    showMessage(message)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTrigger.emit(Unit)
    }

}
