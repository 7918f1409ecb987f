package app.dispatch

import com.evneren.vbnine.module.authenticate.ui.activity.SplashScreenActivity

/** What the launcher screen feeds its view model: its start, its resumes and an answered permission. */
class SplashScreenInput(activity: SplashScreenActivity) {
    val initTrigger = activity.initTrigger
    val getKeyTrigger = activity.getKeyTrigger
    val resumeTrigger = activity.resumeTrigger
}
