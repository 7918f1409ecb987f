package app.handler

import android.os.Bundle
import app.core.OneSignalManager
import app.dialog.AppUpdateDialogFragment
import app.ui.common.AnalyticsListener
import app.ui.common.showDialog
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import com.evneren.vbnine.server.response.AppVersionCover

/** The answer to "clear the app's cache and data?": confirming starts the clearing. */
class SettingClearCacheConsumer(val activity: SettingActivity, val data: Unit) : AnalyticsListener {
    override fun onPositive() {
        activity.clearCacheClicks.onNext(data)
    }
}

/** The answer to "turn push notifications off?": confirming switches them off. */
class SettingPushDisableConsumer(val activity: SettingActivity, val data: Unit) : AnalyticsListener {
    override fun onPositive() {
        activity.pushNotificationToggles.onNext(false)
    }
}

/** The push notification manager of the settings screen's view model. */
val SettingActivity.oneSignalManagerLazy: Lazy<OneSignalManager> get() = lazyOf(viewModel.oneSignalManager)

/** The app update dialog for [cover], the version the server offers. */
fun SettingActivity.showAppVersionDialog(cover: AppVersionCover) {
    val dialog = AppUpdateDialogFragment()
    dialog.arguments = Bundle().apply { putSerializable("OBJECT", cover) }
    dialog.showDialog(supportFragmentManager)
}
