package app.handler

import app.ui.common.AnalyticsListener
import com.evneren.vbnine.module.main.ui.activity.SettingActivity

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
