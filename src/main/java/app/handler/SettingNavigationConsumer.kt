/*
 * For type 0, shows the app version dialog for the given AppVersionCover; for any other type,
 * restarts the app at CustomSplashScreenActivity.
 */
package app.handler

import android.content.Intent
import com.evneren.vbnine.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.vbnine.module.main.ui.activity.SettingActivity
import com.evneren.vbnine.server.response.AppVersionCover
import io.reactivex.rxjava3.functions.Consumer

class SettingNavigationConsumer(activity: SettingActivity, type: Int) : Consumer<Any?> {
    val activity = activity
    val type = type

    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                val data = t as AppVersionCover
                activity.showAppVersionDialog(data)
            }
            else -> {
                val data = t as kotlin.Unit
                activity.run {
                    val intent = Intent(activity.packageContext, CustomSplashScreenActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK starts the splash screen as the root of a
                    // fresh task and removes the activities already in that task; finish() then
                    // closes this settings screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
